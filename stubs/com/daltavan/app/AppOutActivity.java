/* Stand-in for the com.daltavan module's AppOutActivity (its out-app/ad screen is not rebuilt): an Activity that closes at once. */
package com.daltavan.app;

import android.app.Activity;
import android.os.Bundle;

public class AppOutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
