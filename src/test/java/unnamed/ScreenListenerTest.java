/*
 * Registers a ScreenListener on the application with a listener that records each callback. It
 * then sends the screen-off, screen-on and user-present broadcasts and checks that each callback
 * arrives once, in the order sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenListenerTest {

    @Test
    public void screenBroadcastsReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        new ScreenListener(app).setListener(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                events.add("on");
            }

            @Override
            public void onScreenOff() {
                events.add("off");
            }

            @Override
            public void onUserPresent() {
                events.add("present");
            }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // sendBroadcast delivery is queued on the main looper, so idling here runs the receivers
        // before events is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("off", "on", "present"), events);
    }
}
