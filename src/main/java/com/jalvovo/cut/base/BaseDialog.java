package com.jalvovo.cut.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ss.ugc.android.editor.base.R;

/**
 * Dialog built by a Builder subclass: the builder inflates the content, finds its views, takes
 * their clicks, and shows and dismisses the dialog.
 */
public class BaseDialog extends Dialog {
    /** Window animation that scales the dialog in and out. */
    public static final int ANIM_SCALE = android.R.style.Animation_Dialog;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> implements View.OnClickListener {
        private final Context context;
        private final BaseDialog dialog;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new BaseDialog(context);
        }

        public B setContentView(int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            dialog.setContentView(contentView);
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public View findViewById(int id) {
            return contentView.findViewById(id);
        }

        public B setAnimationStyle(int style) {
            dialog.getWindow().setWindowAnimations(style);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return (B) this;
        }

        public void show() {
            dialog.show();
            Window window = dialog.getWindow();
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
