/*
 * Lists the media of the chosen folder and keeps a set of picked items that is not reset when the
 * folder changes. setFolder loads items from MediaRepository and redraws the list; the adapter
 * builds each row from items and sets its mark from picked. Each row stores its position as a tag
 * and sends clicks to the fragment, which toggles that item in picked.
 */
package com.jalvovo.cut.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalvovo.cut.R;
import com.jalvovo.cut.bean.MediaInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.draft.MediaRepository;

/**
 * The videos of one MediaRepository folder ("All" at first) as a list; a tap picks or unpicks one.
 * With type 1 (ImageFragment) it lists the images instead. The picks are kept in tap order across
 * folders.
 */
public class MediaFragment extends BaseFragment {
    /**
     * Lookups here use MediaInfoBean equality, so an item loaded again from another folder shows
     * as picked only if it equals the stored one.
     */
    private final ArrayList<MediaInfoBean> picked = new ArrayList<>();
    private final MediaAdapter adapter = new MediaAdapter();
    private List<MediaInfoBean> items = new ArrayList<>();
    /**
     * setFolder may run before the view exists; the name is kept and onViewCreated loads it again.
     */
    private String folderName = StringUtils.getString(R.string.str_all_images);

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.rv_media);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        setFolder(folderName);
    }

    public void setFolder(String folderName) {
        this.folderName = folderName;
        MediaRepository repository = MediaRepository.getInstance();
        // type is read here, so setType must run before the first load; ImageFragment calls it in
        // its constructor.
        items = type == 1 ? repository.getImagesInFolder(folderName) : repository.getVideosInFolder(folderName);
        adapter.notifyDataSetChanged();
    }

    /** The picked items in tap order; the fragment's own list, so clearing it unpicks them. */
    public ArrayList<MediaInfoBean> getPickedList() {
        return picked;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position set at bind time and indexes the current items.
        MediaInfoBean media = items.get((Integer) view.getTag());
        // remove returns false when the item is absent, so one call either unpicks or leads to a
        // pick; tapping A twice leaves picked without A.
        if (!picked.remove(media)) {
            picked.add(media);
        }
        // Redraws every row so each mark matches picked.
        adapter.notifyDataSetChanged();
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {
        @Override
        public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
        }

        @Override
        public void onBindViewHolder(MediaHolder holder, int position) {
            MediaInfoBean media = items.get(position);
            Glide.with(holder.itemView.getContext()).load(media.getAbsolutePath()).into(holder.thumb);
            holder.name.setText(media.getFileName());
            holder.check.setImageResource(picked.contains(media) ? R.mipmap.icon_quan_y : R.mipmap.icon_quan_w);
            // onClick reads this position back to find the item.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(MediaFragment.this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;
        final ImageView check;

        MediaHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            name = itemView.findViewById(R.id.tv_file);
            check = itemView.findViewById(R.id.iv_check);
        }
    }
}
