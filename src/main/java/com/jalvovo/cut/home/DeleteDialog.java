/*
 * Shows a fixed-width confirmation dialog whose builder handles clicks on its cancel and confirm
 * views; confirm passes the stored draft item to an optional listener, and every click closes the
 * dialog.
 */
package com.jalvovo.cut.home;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.jalvovo.cut.R;
import com.jalvovo.cut.base.BaseDialog;
import com.ss.ugc.android.editor.base.draft.DraftItem;

public class DeleteDialog {
    /**
     * Builder for the delete confirmation: cancel only closes it, confirm hands the draft item (null
     * when none was set) to the confirm listener and closes it.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Read only at click time, so the last value set before the click is what gets passed on.
         */
        private DraftItem draftItem;
        /**
         * When null, confirm skips the callback and only dismisses.
         */
        private DraftSelectionListener confirmListener;

        public Builder(Context context) {
            super(context);
            // Set before the findViewById calls below, which look up their views in this layout.
            setContentView(R.layout.dialog_delete);
            // Screen width in pixels less dp2px(110f); on a 1080-pixel-wide screen that is 1080
            // minus that value.
            setWidth(context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(110f));
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_confirm).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_confirm && confirmListener != null) {
                confirmListener.onDraftSelected(draftItem);
            }
            // Runs after the callback, so the listener is called while the dialog is still
            // showing.
            dismiss();
        }

        public Builder setDraftItem(DraftItem draftItem) {
            this.draftItem = draftItem;
            return this;
        }

        public Builder setConfirmListener(DraftSelectionListener listener) {
            // Replaces any earlier listener; passing null clears it.
            this.confirmListener = listener;
            return this;
        }
    }
}
