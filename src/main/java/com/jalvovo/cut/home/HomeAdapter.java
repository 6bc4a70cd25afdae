/*
 * Shows the saved drafts in a RecyclerView. Each row gets a cover loaded with Glide, a name looked
 * up in DraftManager by uuid, and an icon that changes with the mode. Outside choose mode, taps go
 * to ItemClickListener. In choose mode, taps add a draft to the chosen list or take it out, the
 * row is redrawn, and ChooseAllListener is told whether choose mode is on and whether every row is
 * chosen. Removals report an empty list through EmptyListener. Removals and refreshes find a draft
 * by its uuid, not by its object reference.
 */
package com.jalvovo.cut.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvovo.cut.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import java.util.ArrayList;
import java.util.List;

import app.draft.DraftManager;

/**
 * The saved drafts, one row each with its cover, its name from DraftManager and a more control.
 * In choose mode a tap on a row chooses or unchooses it instead.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.DraftHolder> {
    public interface ItemClickListener {
        void onItemClick(int viewId, DraftItem model, int position);

        void onItemCheck(int viewId, DraftItem model, int position);
    }

    public interface ChooseAllListener {
        /** isChecked: choose mode is on; chooseAll: every row is chosen. */
        void onChooseAllChanged(int buttonViewId, boolean isChecked, boolean chooseAll);
    }

    public interface EmptyListener {
        void onListEmpty();
    }

    /**
     * drafts holds the list that DraftManager returns when the adapter is built. Every insert,
     * removal and reload below edits this field, and getItemCount reads its size.
     */
    private final List<DraftItem> drafts = DraftManager.getInstance().getDrafts();
    /**
     * chosen holds references to items from drafts. remove and contains match entries with equals.
     * Changing the mode, choosing all and deleting each empty this list.
     */
    private final List<DraftItem> chosen = new ArrayList<>();
    private boolean chooseMode;
    private ItemClickListener itemClickListener;
    private ChooseAllListener chooseAllListener;
    private EmptyListener emptyListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnChooseAllListener(ChooseAllListener listener) {
        chooseAllListener = listener;
    }

    /** Keeps the empty listener and tells it at once when there is no draft. */
    public void setOnEmptyListener(EmptyListener listener) {
        emptyListener = listener;
        checkEmpty();
    }

    public boolean isChooseMode() {
        return chooseMode;
    }

    /**
     * chosen is cleared even when the mode does not change. notifyChoose gets 0 as the view id
     * because no view started this change.
     */
    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        chosen.clear();
        notifyDataSetChanged();
        notifyChoose(0);
    }

    public boolean getHasChoose() {
        return !chosen.isEmpty();
    }

    /**
     * The caller gets a copy, so changing the returned list leaves the adapter's selection as it
     * was.
     */
    public List<DraftItem> getChooseList() {
        return new ArrayList<>(chosen);
    }

    /** Chooses every row, or none when every row was chosen. */
    public void chooseAll(int viewId) {
        // all is read before the clear, so one call flips the state. With 3 drafts and 3 chosen,
        // all is true and chosen stays empty. With 2 of 3 chosen, addAll makes it 3.
        boolean all = isAllChosen();
        chosen.clear();
        if (!all) {
            chosen.addAll(drafts);
        }
        notifyDataSetChanged();
        notifyChoose(viewId);
    }

    /** Takes the chosen rows out of the list; false when none was chosen. */
    public boolean deleteHasChoose() {
        if (chosen.isEmpty()) {
            return false;
        }
        // removeAll matches with equals, so a draft equal to a chosen one is removed too.
        drafts.removeAll(chosen);
        chosen.clear();
        notifyDataSetChanged();
        // checkEmpty runs after the removal, so EmptyListener fires only once the last rows are
        // gone.
        checkEmpty();
        return true;
    }

    public void deleteWorksItem(DraftItem draftItem) {
        // The match is by uuid, so a different DraftItem object with the same uuid still finds the
        // row.
        int position = indexOf(draftItem);
        if (position >= 0) {
            drafts.remove(position);
            notifyItemRemoved(position);
            checkEmpty();
        }
    }

    /** Reads the drafts again, as DraftManager has them now. */
    public void reload() {
        drafts.clear();
        drafts.addAll(DraftManager.getInstance().getDrafts());
        notifyDataSetChanged();
    }

    /** A copy is the newest draft, so it goes first. */
    public void addDuplicateInfo(DraftItem draftItem) {
        // Inserting at 0 moves every existing row down by one position.
        drafts.add(0, draftItem);
        notifyItemInserted(0);
    }

    public void refreshAdapterItem(DraftItem draftItem) {
        int position = indexOf(draftItem);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    private int indexOf(DraftItem draftItem) {
        for (int i = 0; i < drafts.size(); i++) {
            if (drafts.get(i).getUuid().equals(draftItem.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    private boolean isAllChosen() {
        // An empty list is never "all chosen", so chooseAll on an empty list leaves chosen empty.
        // The size check works only because chosen holds items taken from drafts.
        return !drafts.isEmpty() && chosen.size() == drafts.size();
    }

    private void checkEmpty() {
        if (drafts.isEmpty() && emptyListener != null) {
            emptyListener.onListEmpty();
        }
    }

    private void notifyChoose(int viewId) {
        if (chooseAllListener != null) {
            chooseAllListener.onChooseAllChanged(viewId, chooseMode, isAllChosen());
        }
    }

    private void toggleChosen(View view, DraftItem draft, int position) {
        // remove returns false when the draft was not chosen, and in that case it is added
        // instead.
        if (!chosen.remove(draft)) {
            chosen.add(draft);
        }
        notifyItemChanged(position);
        notifyChoose(view.getId());
    }

    @Override
    public DraftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(DraftHolder holder, int position) {
        DraftItem draft = drafts.get(position);
        holder.name.setText(DraftManager.getInstance().getDraftName(draft.getUuid()));
        Glide.with(holder.itemView.getContext()).load(draft.getIcon()).into(holder.cover);
        // Outside choose mode the row shows the more icon. In choose mode it shows one of two
        // icons, depending on whether the draft is in chosen.
        holder.more.setImageResource(!chooseMode ? R.mipmap.icon_more_w
                : chosen.contains(draft) ? R.mipmap.icon_quan_y : R.mipmap.icon_quan_w);
        holder.itemView.setOnClickListener(v -> {
            if (chooseMode) {
                // The position is read at click time, not captured at bind time, because inserts
                // and removals move rows without rebinding them.
                toggleChosen(v, draft, holder.getAdapterPosition());
            } else if (itemClickListener != null) {
                itemClickListener.onItemClick(v.getId(), draft, holder.getAdapterPosition());
            }
        });
        holder.more.setOnClickListener(v -> {
            if (chooseMode) {
                toggleChosen(v, draft, holder.getAdapterPosition());
            } else if (itemClickListener != null) {
                itemClickListener.onItemCheck(v.getId(), draft, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    static class DraftHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final ImageView more;

        DraftHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            more = itemView.findViewById(R.id.iv_more);
        }
    }
}
