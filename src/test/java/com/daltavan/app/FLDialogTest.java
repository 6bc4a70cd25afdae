/*
 * Opens each of the two FL dialogs over a bare Robolectric activity and checks that it shows a
 * picture and does not close on back. findImage walks the dialog's decor view depth first, and the
 * drawable check runs on the first ImageView it meets.
 */
package com.daltavan.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FLDialogTest {

    @Test
    public void bothDialogsShowTheirPictureAndStayOnBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (Dialog dialog : new Dialog[]{new FLDialog1(activity), new FLDialog2(activity)}) {
            dialog.show();
            assertNotNull(findImage(dialog.getWindow().getDecorView()).getDrawable());
            // Back is pressed while the dialog shows, and the next line requires it to still be
            // showing, so back must not dismiss either dialog.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        }
    }

    /**
     * Returns the view itself when it is an ImageView, else the first match among the children in
     * order, else null. A null here makes the caller's getDrawable call throw instead of failing
     * the assertion.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView image = findImage(((ViewGroup) view).getChildAt(i));
                if (image != null) {
                    return image;
                }
            }
        }
        return null;
    }
}
