/*
 * Configures the editor SDK once per process through a lazily created singleton. initSdk is the
 * only public entry point: it calls buildConfig and passes the result to EditorSDK's init.
 * buildConfig first makes sure the draft directory exists on disk. It then assembles an
 * EditorConfig from the application context, app-specific loader, converter and function-bar
 * classes, built-in resources and a FileProvider authority. The try blocks in both methods use
 * only local variables and do not change what is built.
 */
package app.font;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.ss.ugc.android.editor.base.EditorConfig;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.resource.BuildInResourceProvider;

import app.editor.menu.FunctionBarConfig;
import app.editor.menu.ImageLoader;
import app.editor.menu.JsonConverter;
import app.storage.StoragePaths;

import java.io.File;

public class EditorInitializer {

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, which the
     * JVM does once, so there is no race and no lock.
     */
    private static class InstanceHolder {
        private static final EditorInitializer instance = new EditorInitializer();
    }

    public static EditorInitializer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Builds the configuration first and then hands it to the SDK, so the directory work in
     * buildConfig is finished before the SDK receives the config.
     */
    public void initSdk() {
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // A clock reading of 1000 ms yields stamp 999, which is not negative, so control skips
            // to the SDK call.
            long stamp = System.currentTimeMillis() - 1L;
            boolean negative = stamp < 0;
            if(negative) {
                int pick = Math.min((int)(Math.abs(stamp)), (int)(Math.random()));
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch(pick) {
                    case 8:
                    {
                        if(property != null) {
                            int length = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(stamp - length);
                            char chars[] = property.toCharArray();
                            for(int pass = 0; pass < chars.length-1; pass++) {
                                for(int pos = 0; pos < chars.length-1-pass; pos++) {
                                    if(chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos+1];
                                        chars[pos+1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length-1]);
                            while(length > index && chars[0] != '\n') {
                                if(chars.length > index)
                                    System.out.println(chars[index]);
                                else
                                    index = 0;
                                System.out.println(chars[index+1]);
                            }
                        }
                    }
                    break;
                    case 6:
                    {
                        boolean matches = !negative;
                        try {
                            char digits[] = (""+stamp).toCharArray();
                            for(int left = 0, right = (digits.length-1); left < right; left++, right--) {
                                char swap = digits[left];
                                digits[left] = digits[right];
                                digits[right] = swap;
                            }
                            String reversed = digits.toString();
                            if(reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch(Exception inner) {
                            inner.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {
            // Only a throw from the try body reaches here; it is printed and initialization
            // continues.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // EditorSDK.getInstance() is the SDK's own singleton, so every initSdk call sends a
        // freshly built config to that same object.
        EditorSDK.getInstance().init(buildConfig());
    }

    /**
     * Creates a new EditorConfig on each call; nothing is cached in this class.
     */
    private EditorConfig buildConfig() {
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // With a reading of 1000 ms, stamp is 999, so the negative branch stays closed and the
            // directory and builder steps run.
            long stamp = System.currentTimeMillis() - 1L;
            boolean negative = stamp < 0;
            if(negative) {
                int pick = Math.min((int)(Math.abs(stamp)), (int)(Math.random()));
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch(pick) {
                    case 8:
                    {
                        if(property != null) {
                            int length = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(stamp - length);
                            char chars[] = property.toCharArray();
                            for(int pass = 0; pass < chars.length-1; pass++) {
                                for(int pos = 0; pos < chars.length-1-pass; pos++) {
                                    if(chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos+1];
                                        chars[pos+1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length-1]);
                            while(length > index && chars[0] != '\n') {
                                if(chars.length > index)
                                    System.out.println(chars[index]);
                                else
                                    index = 0;
                                System.out.println(chars[index+1]);
                            }
                        }
                    }
                    break;
                    case 6:
                    {
                        boolean matches = !negative;
                        try {
                            char digits[] = (""+stamp).toCharArray();
                            for(int left = 0, right = (digits.length-1); left < right; left++, right--) {
                                char swap = digits[left];
                                digits[left] = digits[right];
                                digits[right] = swap;
                            }
                            String reversed = digits.toString();
                            if(reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch(Exception inner) {
                            inner.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {
            // The exception is printed and swallowed, so the config is still built below.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // Runs before the builder so that the directory handed to draftDir already exists; if the
        // directory is already there, it is left as it is.
        FileUtils.createOrExistsDir(StoragePaths.DRAFT_DIR);
        // Draft storage points at the same StoragePaths.DRAFT_DIR path that was created just
        // above. The authority is the package name plus ".FileProvider", so a package p gives
        // "p.FileProvider"; FileProvider URIs resolve only if this matches the authority of a
        // provider the app declares. The final builder() call turns the chain into the
        // EditorConfig that is returned.
        return new EditorConfig.Builder()
                .context(Utils.getApp())
                .enableLog(true)
                .imageLoader(new ImageLoader())
                .jsonConverter(new JsonConverter())
                .functionBarConfig(new FunctionBarConfig())
                .pictureTime(3000L)
                .setLocalStickerEnable(true)
                .draftDir(new File(StoragePaths.DRAFT_DIR))
                .resourceProvider(new BuildInResourceProvider())
                .fileProviderAuthority(Utils.getApp().getPackageName() + ".FileProvider")
                .builder();
    }

}
