/*
 * Shows a fixed message in a centred dialog. The constructor stores the text. onCreate inflates
 * the layout, stops taps outside the dialog from dismissing it, centres the window, and then puts
 * the stored string into the layout's text view using a font from FontManager.
 */
package com.jalvovo.cut.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ss.ugc.android.editor.base.R;

import app.font.FontManager;

public class CenteredTextDialog extends Dialog {

    private String text;

    public CenteredTextDialog(Context context, String title) {
        super(context, R.style.BaseDialogTheme);
        text = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view has to be set before initView runs, because findViewById looks up the
        // text view inside this layout.
        setContentView(2131558530);
        setCanceledOnTouchOutside(false);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
            // Centring the window puts the message in the middle of the screen, whatever the
            // dialog's size.
            window.setGravity(Gravity.CENTER);
        }
        initView();
    }

    private void initView() {
        TextView tvView = findViewById(R.id.textView);

        tvView.setText(text);
        tvView.setTypeface(FontManager.getInstance().getTypeface("f01.ttf"));
    }
}
