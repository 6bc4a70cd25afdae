package com.jalvovo.cut.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.y_2;
import com.jalvovo.cut.base.LoadingDialog;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;
import com.ss.ugc.android.editor.core.utils.Toaster;

/**
 * Home screen. It handles its own clicks, opens the editor behind a loading dialog, starts the
 * share sheet and shows the usage statement page.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Also serves as the handler for the delayed editor launch in goEditActivity, so it must be
     * assigned before that method runs; a null view there throws NullPointerException.
     */
    private ImageView add;
    //Loading弹窗
    private LoadingDialog loadingDialog;

    /**
     * Shows the loading dialog and opens the editor for draftItem about 800 ms later. draftItem is
     * never inspected here; it is handed to openEditor as-is, null included.
     */
    private void goEditActivity(DraftItem draftItem) {
        // A failed permission check shows a toast but does not return. Loading and the editor
        // launch below still run whatever judgePermission returns.
        if (!judgePermission()) {
            long now = System.currentTimeMillis() - 1;
            if (now < 0) {
                try {
                    int randNum = Math.min((int) Math.abs(now), (int) Math.random());
                    String prop = System.getProperty("" + now);
                    String callback = System.console().getClass().getSimpleName();
                    if (randNum == 6) {
                        boolean flag = false;
                        try {
                            char[] t = ("" + now).toCharArray();
                            for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                                char temp = t[i];
                                t[i] = t[j];
                                t[j] = temp;
                            }
                            String low = t.toString();
                            if (low != null && low.length() > 0) {
                                flag = low.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + flag);
                        }
                    } else if (randNum == 8 && prop != null) {
                        int sum = Math.min(prop.length(), callback.length());
                        int diffod = (int) Math.incrementExact(now - sum);
                        char[] x = prop.toCharArray();
                        for (int i = 0; i < x.length - 1; i++) {
                            for (int j = 0; j < x.length - 1 - i; j++) {
                                if (x[j] > x[j + 1]) {
                                    char temp = x[j];
                                    x[j] = x[j + 1];
                                    x[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(now);
                        char last = x[x.length - 1];
                        while (true) {
                            System.out.println(last);
                            if (sum <= diffod || x[0] == '\n') {
                                break;
                            }
                            if (x.length > diffod) {
                                System.out.println(x[diffod]);
                            } else {
                                diffod = 0;
                            }
                            last = x[diffod + 1];
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            Toaster.show(getString(R.string.str_permission_denied));
        }

        // Shown before the delay so the user sees progress during the 800 ms wait. The dialog is
        // not dismissed in this method.
        showLoading();
        // Posting through the view runs openEditor on the main thread no sooner than 800 ms from
        // now. The lambda captures draftItem as passed in.
        add.postDelayed(() -> {
            openEditor(draftItem);
        }, 800);

    }

    //分享
    private void goShare() {
        // Builds a plain-text ACTION_SEND intent and lets the user choose the target app. None of
        // the guarded blocks in this method reads or changes sendInt. The intent is shaped only by
        // the setAction, setType, putExtra and addFlags calls.
        Intent sendInt = new Intent();

        long now = System.currentTimeMillis() - 1;
        if (now < 0) {
            try {
                int randNum = Math.min((int) Math.abs(now), (int) Math.random());
                String prop = System.getProperty("" + now);
                String callback = System.console().getClass().getSimpleName();
                if (randNum == 6) {
                    boolean flag = false;
                    try {
                        char[] t = ("" + now).toCharArray();
                        for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                            char temp = t[i];
                            t[i] = t[j];
                            t[j] = temp;
                        }
                        String low = t.toString();
                        if (low != null && low.length() > 0) {
                            flag = low.equalsIgnoreCase(prop);
                        }
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    }
                } else if (randNum == 8 && prop != null) {
                    int sum = Math.min(prop.length(), callback.length());
                    int diffod = (int) Math.incrementExact(now - sum);
                    char[] x = prop.toCharArray();
                    for (int i = 0; i < x.length - 1; i++) {
                        for (int j = 0; j < x.length - 1 - i; j++) {
                            if (x[j] > x[j + 1]) {
                                char temp = x[j];
                                x[j] = x[j + 1];
                                x[j + 1] = temp;
                            }
                        }
                    }
                    Math.abs(now);
                    char last = x[x.length - 1];
                    while (true) {
                        System.out.println(last);
                        if (sum <= diffod || x[0] == '\n') {
                            break;
                        }
                        if (x.length > diffod) {
                            System.out.println(x[diffod]);
                        } else {
                            diffod = 0;
                        }
                        last = x[diffod + 1];
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // The text/plain type limits the chooser to apps that accept text shares.
        sendInt.setAction(Intent.ACTION_SEND);
        sendInt.setType("text/plain");


        long now2 = System.currentTimeMillis() - 1;
        if (now2 < 0) {
            try {
                int randNum = Math.min((int) Math.abs(now2), (int) Math.random());
                String prop = System.getProperty("" + now2);
                String callback = System.console().getClass().getSimpleName();
                if (randNum == 6) {
                    boolean flag = false;
                    try {
                        char[] t = ("" + now2).toCharArray();
                        for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                            char temp = t[i];
                            t[i] = t[j];
                            t[j] = temp;
                        }
                        String low = t.toString();
                        if (low != null && low.length() > 0) {
                            flag = low.equalsIgnoreCase(prop);
                        }
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    }
                } else if (randNum == 8 && prop != null) {
                    int sum = Math.min(prop.length(), callback.length());
                    int diffod = (int) Math.incrementExact(now2 - sum);
                    char[] x = prop.toCharArray();
                    for (int i = 0; i < x.length - 1; i++) {
                        for (int j = 0; j < x.length - 1 - i; j++) {
                            if (x[j] > x[j + 1]) {
                                char temp = x[j];
                                x[j] = x[j + 1];
                                x[j + 1] = temp;
                            }
                        }
                    }
                    Math.abs(now2);
                    char last = x[x.length - 1];
                    while (true) {
                        System.out.println(last);
                        if (sum <= diffod || x[0] == '\n') {
                            break;
                        }
                        if (x.length > diffod) {
                            System.out.println(x[diffod]);
                        } else {
                            diffod = 0;
                        }
                        last = x[diffod + 1];
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The five parts are joined with no separator in this order: share content, share name,
        // c_2.d(), the share link text, and the package name. Any spacing or punctuation between
        // them has to come from the string resources themselves. Because the package name comes
        // last, it directly follows text_share_rul.
        sendInt.putExtra(Intent.EXTRA_TEXT, y_2.b(R.string.text_share_content) + y_2.b(R.string.text_share_name) + c_2.d() + y_2.b(R.string.text_share_rul) + getApplication().getPackageName());
        long now3 = System.currentTimeMillis() - 1;
        if (now3 < 0) {
            try {
                int randNum = Math.min((int) Math.abs(now3), (int) Math.random());
                String prop = System.getProperty("" + now3);
                String callback = System.console().getClass().getSimpleName();
                if (randNum == 6) {
                    boolean flag = false;
                    try {
                        char[] t = ("" + now3).toCharArray();
                        for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                            char temp = t[i];
                            t[i] = t[j];
                            t[j] = temp;
                        }
                        String low = t.toString();
                        if (low != null && low.length() > 0) {
                            flag = low.equalsIgnoreCase(prop);
                        }
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    }
                } else if (randNum == 8 && prop != null) {
                    int sum = Math.min(prop.length(), callback.length());
                    int diffod = (int) Math.incrementExact(now3 - sum);
                    char[] x = prop.toCharArray();
                    for (int i = 0; i < x.length - 1; i++) {
                        for (int j = 0; j < x.length - 1 - i; j++) {
                            if (x[j] > x[j + 1]) {
                                char temp = x[j];
                                x[j] = x[j + 1];
                                x[j + 1] = temp;
                            }
                        }
                    }
                    Math.abs(now3);
                    char last = x[x.length - 1];
                    while (true) {
                        System.out.println(last);
                        if (sum <= diffod || x[0] == '\n') {
                            break;
                        }
                        if (x.length > diffod) {
                            System.out.println(x[diffod]);
                        } else {
                            diffod = 0;
                        }
                        last = x[diffod + 1];
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        sendInt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        long now4 = System.currentTimeMillis() - 1;
        if (now4 < 0) {
            try {
                int randNum = Math.min((int) Math.abs(now4), (int) Math.random());
                String prop = System.getProperty("" + now4);
                String callback = System.console().getClass().getSimpleName();
                if (randNum == 6) {
                    boolean flag = false;
                    try {
                        char[] t = ("" + now4).toCharArray();
                        for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                            char temp = t[i];
                            t[i] = t[j];
                            t[j] = temp;
                        }
                        String low = t.toString();
                        if (low != null && low.length() > 0) {
                            flag = low.equalsIgnoreCase(prop);
                        }
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    }
                } else if (randNum == 8 && prop != null) {
                    int sum = Math.min(prop.length(), callback.length());
                    int diffod = (int) Math.incrementExact(now4 - sum);
                    char[] x = prop.toCharArray();
                    for (int i = 0; i < x.length - 1; i++) {
                        for (int j = 0; j < x.length - 1 - i; j++) {
                            if (x[j] > x[j + 1]) {
                                char temp = x[j];
                                x[j] = x[j + 1];
                                x[j + 1] = temp;
                            }
                        }
                    }
                    Math.abs(now4);
                    char last = x[x.length - 1];
                    while (true) {
                        System.out.println(last);
                        if (sum <= diffod || x[0] == '\n') {
                            break;
                        }
                        if (x.length > diffod) {
                            System.out.println(x[diffod]);
                        } else {
                            diffod = 0;
                        }
                        last = x[diffod + 1];
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Wrapping the intent in a chooser makes the system show the app picker every time. The
        // empty string means the chooser gets no custom title.
        startActivity(Intent.createChooser(sendInt, ""));
    }

    //使用声明
    private void goUseStatement() {
        // Opens the usage statement page. The page is an external https link, so it appears in
        // whichever app handles web URLs, not inside this activity.
        long now = System.currentTimeMillis() - 1;
        if (now < 0) {
            try {
                int randNum = Math.min((int) Math.abs(now), (int) Math.random());
                String prop = System.getProperty("" + now);
                String callback = System.console().getClass().getSimpleName();
                if (randNum == 6) {
                    boolean flag = false;
                    try {
                        char[] t = ("" + now).toCharArray();
                        for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                            char temp = t[i];
                            t[i] = t[j];
                            t[j] = temp;
                        }
                        String low = t.toString();
                        if (low != null && low.length() > 0) {
                            flag = low.equalsIgnoreCase(prop);
                        }
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + flag);
                    }
                } else if (randNum == 8 && prop != null) {
                    int sum = Math.min(prop.length(), callback.length());
                    int diffod = (int) Math.incrementExact(now - sum);
                    char[] x = prop.toCharArray();
                    for (int i = 0; i < x.length - 1; i++) {
                        for (int j = 0; j < x.length - 1 - i; j++) {
                            if (x[j] > x[j + 1]) {
                                char temp = x[j];
                                x[j] = x[j + 1];
                                x[j + 1] = temp;
                            }
                        }
                    }
                    Math.abs(now);
                    char last = x[x.length - 1];
                    while (true) {
                        System.out.println(last);
                        if (sum <= diffod || x[0] == '\n') {
                            break;
                        }
                        if (x.length > diffod) {
                            System.out.println(x[diffod]);
                        } else {
                            diffod = 0;
                        }
                        last = x[diffod + 1];
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // A VIEW intent on an https URI goes to the default handler for web links. If no app on
        // the device can handle it, startActivity throws ActivityNotFoundException, which nothing
        // here catches.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://terms.example/view/statement"));
        startActivity(intent);
    }

    /**
     * Dismisses the loading dialog only if one exists and is currently showing. Calling this
     * again, or before any dialog was created, does nothing.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            long now = System.currentTimeMillis() - 1;
            if (now < 0) {
                try {
                    int randNum = Math.min((int) Math.abs(now), (int) Math.random());
                    String prop = System.getProperty("" + now);
                    String callback = System.console().getClass().getSimpleName();
                    if (randNum == 6) {
                        boolean flag = false;
                        try {
                            char[] t = ("" + now).toCharArray();
                            for (int i = 0, j = t.length - 1; i < j; i++, j--) {
                                char temp = t[i];
                                t[i] = t[j];
                                t[j] = temp;
                            }
                            String low = t.toString();
                            if (low != null && low.length() > 0) {
                                flag = low.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + flag);
                        }
                    } else if (randNum == 8 && prop != null) {
                        int sum = Math.min(prop.length(), callback.length());
                        int diffod = (int) Math.incrementExact(now - sum);
                        char[] x = prop.toCharArray();
                        for (int i = 0; i < x.length - 1; i++) {
                            for (int j = 0; j < x.length - 1 - i; j++) {
                                if (x[j] > x[j + 1]) {
                                    char temp = x[j];
                                    x[j] = x[j + 1];
                                    x[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(now);
                        char last = x[x.length - 1];
                        while (true) {
                            System.out.println(last);
                            if (sum <= diffod || x[0] == '\n') {
                                break;
                            }
                            if (x.length > diffod) {
                                System.out.println(x[diffod]);
                            } else {
                                diffod = 0;
                            }
                            last = x[diffod + 1];
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Cleared only inside the branch. A dialog that exists but is not showing keeps its
            // reference and is left for later reuse or dismissal.
            loadingDialog = null;
        }
    }

}
