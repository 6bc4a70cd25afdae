/* Stand-in for AndroidX appcompat's AppCompatActivity (not served): a FragmentActivity; the app uses no AppCompat-only member. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
