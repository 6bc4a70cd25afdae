/*
 * Shows the new-project picker: a horizontal strip of folders above two fragments, one for videos
 * and one for images. This activity is the click listener for the back button, the Next button and
 * every folder row, and it tells them apart by view id. A folder tap passes the folder name to
 * both fragments. Next gathers the absolute paths of the picked items, starts ClipActivity with
 * them and closes this screen.
 */
package com.jalvovo.cut.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvovo.cut.R;
import com.jalvovo.cut.bean.MediaInfoBean;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.fragment.ImageFragment;
import com.jalvovo.cut.fragment.MediaFragment;

import java.util.ArrayList;
import java.util.List;

import app.draft.MediaRepository;

/**
 * New project: the folders MediaRepository found, and the videos and images of the chosen folder.
 * Next opens ClipActivity on the picked media (videos first, then images) as a new draft.
 */
public class MediaActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These instances are only used on first creation; after a recreation onCreate points both
     * fields at the fragments the fragment manager restored.
     */
    private MediaFragment mediaFragment = new MediaFragment();
    private ImageFragment imageFragment = new ImageFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        RecyclerView folders = findViewById(R.id.rv_folders);
        folders.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        folders.setAdapter(new FolderAdapter(MediaRepository.getInstance().getFolderNames()));
        // Fragments are added only on first creation, because after recreation the manager has
        // already restored them into their containers and adding them again would stack
        // duplicates; the else branch repoints the fields so that setFolder and getPickedList
        // reach the visible fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_videos, mediaFragment)
                    .add(R.id.fl_images, imageFragment)
                    .commit();
        } else {
            mediaFragment = (MediaFragment) getSupportFragmentManager().findFragmentById(R.id.fl_videos);
            imageFragment = (ImageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_images);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_next) {
            openClip();
        } else {
            // Any other clicked view is a folder row, whose tag onBindViewHolder set to the folder
            // name, so both fragments switch to the same folder.
            String folderName = (String) view.getTag();
            mediaFragment.setFolder(folderName);
            imageFragment.setFolder(folderName);
        }
    }

    private void openClip() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaInfoBean media : mediaFragment.getPickedList()) {
            paths.add(media.getAbsolutePath());
        }
        for (MediaInfoBean media : imageFragment.getPickedList()) {
            paths.add(media.getAbsolutePath());
        }
        // With nothing picked in either fragment, Next does nothing and the screen stays open.
        if (paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ClipActivity.class);
        // 1: a new project from the paths (a saved draft opens with 2 and its extra_uuid)
        intent.putExtra("extra_type", 1);
        intent.putStringArrayListExtra("extra_paths", paths);
        startActivity(intent);
        // Finishing here means that going back from the editor does not return to this picker.
        finish();
    }

    private class FolderAdapter extends RecyclerView.Adapter<FolderHolder> {
        private final List<String> names;

        FolderAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_folder, parent, false));
        }

        @Override
        public void onBindViewHolder(FolderHolder holder, int position) {
            String name = names.get(position);
            MediaRepository repository = MediaRepository.getInstance();
            String cover = repository.getFolderCoverUri(name);
            // Rows are recycled, so a folder without a cover clears the image; otherwise it would
            // keep the previous folder's cover.
            if (cover != null) {
                Glide.with(MediaActivity.this).load(Uri.parse(cover)).into(holder.cover);
            } else {
                Glide.with(MediaActivity.this).clear(holder.cover);
            }
            // A folder named Camera holding 12 items reads "Camera (12)".
            holder.name.setText(name + " (" + repository.getItemCount(name) + ")");
            // The tag carries the folder name to onClick, which has no other way to know which row
            // was tapped.
            holder.itemView.setTag(name);
            holder.itemView.setOnClickListener(MediaActivity.this);
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        FolderHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_folder_cover);
            name = itemView.findViewById(R.id.tv_folder_name);
        }
    }
}
