/*
 * A receiver whose onReceive tests the fixed string "cd" for a leading "b" or "a"; neither
 * matches, so it returns having changed nothing.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PrefixCheckReceiverT extends BroadcastReceiver {
    public PrefixCheckReceiverT(ReceiverGroup group) {

    }

    public void onReceive(Context context, Intent intent) {
        String[] candidates = new String[]{"cd"};
        for (String candidate : candidates) {
            // One pass: "cd" starts with neither letter, so break is skipped and the loop ends.
            if (candidate.startsWith("b") || candidate.startsWith("a")) {
                break;
            }
        }
    }
}
