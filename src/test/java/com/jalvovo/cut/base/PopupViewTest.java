/*
 * Builds a PopupView anchored to a view made from the application context, so its activity stays
 * null, and checks that dismissing it still works and leaves it not showing.
 */
package com.jalvovo.cut.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupViewTest {

    @Test
    public void aPopupBuiltWithNoActivityRunningStillCloses() {
        PopupView popup = new PopupView.PopupViewBuilder()
                .setAnchorView(new TextView(RuntimeEnvironment.getApplication())).build();
        assertNull(popup.activity);
        popup.dismiss();
        assertFalse(popup.isShowing());
    }
}
