/* Stand-in for the com.daltavan module's BaseShakeApp (its ad/out-app part is not rebuilt): a plain Application. */
package com.daltavan.app;

import android.app.Application;

public class BaseShakeApp extends Application {
}
