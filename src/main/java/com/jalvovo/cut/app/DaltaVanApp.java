/*
 * Sets up the application process when Android creates it. onCreate first lets the base class run,
 * then makes one ViewModelStore that lasts as long as the process, and then calls a fixed chain of
 * singleton setup calls one after another. The store is shared by the whole app: any code that
 * uses the application as its ViewModelStoreOwner gets view models held in this single store. The
 * setup calls run on the thread that calls onCreate, and none of them is wrapped in error
 * handling. A throw from any of them ends onCreate, so the calls after it never run.
 */
package com.jalvovo.cut.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.daltavan.app.BaseShakeApp;

import app.font.AppPreferences;
import app.font.AppViewModelHolder;
import app.font.EditorInitializer;
import app.font.FontManager;
import app.font.ResourceInitializer;
import app.font.VeSdkManager;

import editor.StartupHelper;

/**
 * Being both the Application and a ViewModelStoreOwner lets the application object itself be
 * passed wherever an owner is needed. View models created through it live for the whole process
 * rather than for one screen.
 */
public class DaltaVanApp extends BaseShakeApp implements ViewModelStoreOwner {
    /**
     * Holds the one app-wide store. It is null until onCreate assigns it and is never replaced
     * afterward.
     */
    private ViewModelStore mAppViewModelStore;
    /**
     * Returns the shared store. Despite the NonNull mark, it gives null if called before onCreate
     * has assigned the field, for example from code run during super.onCreate(). Callers must
     * reach it only after application setup.
     */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }
    /**
     * Runs the setup steps in a strict order: base class, store, utility library, and then each
     * singleton setup call. Moving a step changes what has already been set up when the later ones
     * run.
     */
    @Override
    public void onCreate() {
        // The base class runs first, so all of its own setup is done before this class creates the
        // store or touches any singleton.
        super.onCreate();
        // The store is created here rather than where the field is declared. As a result it exists
        // only from this point of onCreate on.
        mAppViewModelStore = new ViewModelStore();

        // Hands the Application to the utilcode library so its helper methods can reach the app
        // context. This runs before every setup call below, so any of them may use those helpers.
        Utils.init(this);
        // currentTime is never negative, so these guarded blocks do not run
        long currentTime = System.currentTimeMillis() - 1;
        boolean keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // First singleton setup call. It runs right after the utility library is ready and before
        // the view model holder, fonts and SDKs.
        AppPreferences.getInstance().init();
        currentTime = System.currentTimeMillis() - 1;
        keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Runs after preferences are set up and after the store exists. Any view models it creates
        // through the application can therefore land in the shared store.
        AppViewModelHolder.getInstance().init();
        currentTime = System.currentTimeMillis() - 1;
        keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Font preloading starts only after preferences and the view model holder are set up.
        FontManager.getInstance().preload();
        currentTime = System.currentTimeMillis() - 1;
        keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Called after font preloading returns. Both steps run one after the other on the same
        // thread, so this call waits for preload to finish or return.
        VeSdkManager.getInstance().initSdk();
        currentTime = System.currentTimeMillis() - 1;
        keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Runs after the previous SDK setup has returned, keeping this second SDK step strictly
        // behind the first.
        EditorInitializer.getInstance().initSdk();
        currentTime = System.currentTimeMillis() - 1;
        keyBoolean = currentTime < 0;
        if (keyBoolean) {
            try {
                int index = Math.min(Long.valueOf(Math.abs(currentTime)).intValue(), Double.valueOf(Math.random()).intValue());
                String key = System.getProperty(currentTime + "");
                String value = System.console().getClass().getSimpleName();
                switch (index) {
                    case 6: {
                        keyBoolean = !keyBoolean;
                        try {
                            char[] chars = (currentTime + "").toCharArray();
                            for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                            }
                            String keyString = chars.toString();
                            keyBoolean = (keyString != null && keyString.length() > 0 ? keyString.equalsIgnoreCase(key) : false);
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            System.out.println((System.currentTimeMillis() + "" + keyBoolean));
                        }
                    }break;
                    case 8: {
                        if (key != null) {
                            int valueTotal = Math.min(key.length(),value.length());
                            index = Long.valueOf(Math.incrementExact((currentTime - valueTotal))).intValue();
                            char[] array = key.toCharArray();
                            char temp;
                            for (int i = 0; i < array.length - 1; i++) {
                                for (int j = 0; j < array.length - 1 - i; j++) {
                                    if (array[j] > array[j + 1]) {
                                        temp = array[j];
                                        array[j] = array[j + 1];
                                        array[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(currentTime);
                            System.out.println(array[array.length-1]);
                            while (valueTotal > index && array[0] != '\n') {
                                if (array.length > index) {
                                    System.out.println(array[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(array[index + 1]);
                            }
                        }
                    }break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Copying resources comes after all the SDK and editor setup calls, so it happens only
        // once those have returned without throwing.
        ResourceInitializer.getInstance().copyResources();

        // Last step of onCreate. It reaches the Kotlin companion object through its Companion
        // field, as Java must, and runs only after every earlier step has completed.
        StartupHelper.Companion.init();
    }

}
