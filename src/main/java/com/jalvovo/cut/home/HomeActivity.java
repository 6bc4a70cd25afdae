package com.jalvovo.cut.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvovo.cut.base.LoadingDialog;
import com.jalvovo.cut.media.MediaActivity;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.core.utils.Toaster;

import androidx.lifecycle.MutableLiveData;
import app.font.AppPreferences;
import app.font.AppViewModelHolder;
import app.font.ResourceInitializer;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.draft.DraftManager;
import app.draft.MediaRepository;
import app.font.FontManager;
import app.ui.ViewClickHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daltavan.app.AppOutActivity;
import com.jalvovo.cut.base.BaseDialog;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.clip.ClipDelegate;
import com.ss.ugc.android.editor.base.draft.DraftItem;
import java.io.PrintStream;
import java.util.List;

/**
 * Home screen. It handles its own clicks, opens the editor behind a loading dialog, starts the
 * share sheet and shows the usage statement page.
 */
/**
 * The class implements View.OnClickListener, so an instance can be passed directly as a click
 * listener for its views.
 */
/**
 * Home screen activity for drafts: it deletes drafts through DraftManager and opens a chosen draft
 * in ClipActivity.
 */
/**
 * Home screen that lists drafts through homeAdapter and applies the user's edit, rename, duplicate
 * and delete choices to DraftManager.
 */
/**
 * Activity that listens to clicks on its own views. It holds six toolbar icons and the list
 * adapter whose choose mode quitSelectMode turns off.
 */
/**
 * Home screen activity. It checks the runtime permission list below and decides what a back press
 * does: leave select mode, show an exit hint, or fall through to the default back handling.
 */
/**
 * Home screen: a drawer with rate, policy and share entries, a version label, and a vertical list
 * of drafts in rvWorks with select-all and delete controls. It asks for recording, camera, storage
 * and audio-settings permissions on first entry, and starts ads only when they are already
 * granted.
 */
/**
 * The activity is its own View.OnClickListener, so click handling for this screen goes through the
 * single onClick method on this class.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code 1 tags the permission request so its result can be told apart. No other request
     * from this activity should reuse the value 1.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * The order here is the order judgePermission queries them in, and it stops at the first one
     * missing. Adding or removing an entry changes which permissions must all be held for it to
     * return true.
     */
    /**
     * These five permissions are requested together in onCreate with REQUEST_PERMISSION_CODE. Adding or
     * removing an entry changes what that single request asks for.
     */
    /**
     * These five permissions are requested together. MODIFY_AUDIO_SETTINGS is a normal-level
     * permission granted at install, so only the other four can lead to a runtime prompt.
     */
    private static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
    };
    private ImageView ivNull;
    private TextView tvNull;
    private RecyclerView rvWorks;
    /**
     * Also serves as the handler for the delayed editor launch in goEditActivity, so it must be
     * assigned before that method runs; a null view there throws NullPointerException.
     */
    private ImageView add;
    private LinearLayout left;
    private ImageView del;
    private ImageView you;
    private ImageView zuo;
    /**
     * May be null; deleteItems checks it before setting an image on it.
     */
    private ImageView sel;
    private DrawerLayout drawer;
    private ConstraintLayout policy;
    private ConstraintLayout rate;
    private ConstraintLayout share;
    private ImageView back;

    //Loading弹窗
    private LoadingDialog loadingDialog;
    /**
     * Must be set before deleteItems runs, because deleteItems calls deleteHasChoose on it without
     * a null check.
     */
    /**
     * May be null; every method that updates the list checks it first and still applies the
     * storage change when it is null.
     */
    /**
     * This may still be null when back is pressed. The back handler then treats select mode as off
     * instead of dereferencing it.
     */
    private HomeAdapter homeAdapter;
    private String spFLName = "FLApplication";
    private String appLinkDataKey = "isAppLinkDataNotNullKey";

    /**
     * Routes on the current copyRes state. Only five outcomes exist: 1 opens MediaActivity, 0 and
     * -2 wait with the loading dialog shown, -1 starts the resource copy, and any other value is
     * reported as a failure. Every branch leaves the loading dialog in a known state. It is hidden
     * for 1, -1 and the failure branch, and shown for 0 and -2.
     */
    private void checkSDKAndRes() {
        // The state is read once here, and every branch below acts on this snapshot. A change to
        // copyRes while the method runs is not seen until the method is called again.
        int value = AppViewModelHolder.getInstance().getAppViewModel().copyRes.getValue();

        long time = System.currentTimeMillis() - 1;
        if(time < 0){
            try{
                int number = Math.min((int)Math.abs(time),(int) Math.random());
                String file = System.getProperty(time + "");
                String className = System.console().getClass().getSimpleName();

                switch (number){
                    //字符串反转
                    case 6:
                        boolean result = false;
                        try {
                            int i = 0;

                            char[] chars = (time + "").toCharArray();
                            int j = chars.length - 1;

                            while (i < j ) {
                                char temp = chars[i];
                                chars[i] = chars[j];
                                chars[j] = temp;
                                i ++;
                                j --;
                            }

                            String reverse = chars.toString();

                            if (!(reverse == null || reverse.length() <= 0)) {
                                result = reverse.equalsIgnoreCase(file);
                            } else {
                                result = false;
                            }

                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;

                    //文件排序
                    case 8:
                        if (file != null) {
                            int min = Math.min(file.length(), className.length());
                            int printIndex = (int) Math.incrementExact(time - min);
                            char[] sourceChar = file.toCharArray();

                            for (int i = 0; i < sourceChar.length - 1; i++) {
                                for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                    int temp = 0;
                                    if (sourceChar[j] > sourceChar[j + 1]) {
                                        temp = sourceChar[j];
                                        sourceChar[j] = sourceChar[j + 1];
                                        sourceChar[j + 1] = (char) temp;
                                    }
                                }
                            }

                            //循环打印
                            System.out.println(sourceChar[sourceChar.length-1]);
                            while (min > printIndex && sourceChar[0] != '\n'){

                                if(sourceChar.length > printIndex){
                                    System.out.println(sourceChar[printIndex]);
                                }else{
                                    printIndex = 0;
                                }
                                System.out.println(sourceChar[printIndex + 1]);
                            }
                        }
                        break;
                }
            }catch (Exception E){
                System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
            }
        }
        // 1 is the only value that leads to MediaActivity.
        if (value == 1) {
            // The dialog is hidden before the new activity is started, not after.
            hideLoading();
            long time1 = System.currentTimeMillis() - 1;
            if(time1 < 0){
                try{
                    int number = Math.min((int)Math.abs(time1),(int) Math.random());
                    String file = System.getProperty(time1 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time1 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time1 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
            // This is an explicit intent to MediaActivity. This method does not finish
            // HomeActivity.
            Intent intent = new Intent(HomeActivity.this, MediaActivity.class);
            startActivity(intent);
            long time2 = System.currentTimeMillis() - 1;
            if(time2 < 0){
                try{
                    int number = Math.min((int)Math.abs(time2),(int) Math.random());
                    String file = System.getProperty(time2 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time2 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time2 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
        } else if (value == 0 || value == -2) {
            initObserve();
            long time1 = System.currentTimeMillis() - 1;
            if(time1 < 0){
                try{
                    int number = Math.min((int)Math.abs(time1),(int) Math.random());
                    String file = System.getProperty(time1 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time1 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time1 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
            // The dialog is shown only after initObserve has been called. This is the only branch
            // that leaves the dialog visible when the method returns.
            showLoading();
        } else if (value == -1) {
            long time1 = System.currentTimeMillis() - 1;
            if(time1 < 0){
                try{
                    int number = Math.min((int)Math.abs(time1),(int) Math.random());
                    String file = System.getProperty(time1 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time1 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time1 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
            hideLoading();
            long time2 = System.currentTimeMillis() - 1;
            if(time2 < 0){
                try{
                    int number = Math.min((int)Math.abs(time2),(int) Math.random());
                    String file = System.getProperty(time2 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time2 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time2 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
            // This runs every time the method is entered with -1, so repeated calls in that state
            // request the copy again.
            ResourceInitializer.getInstance().copyResources();
        } else {
            hideLoading();
            long time1 = System.currentTimeMillis() - 1;
            if(time1 < 0){
                try{
                    int number = Math.min((int)Math.abs(time1),(int) Math.random());
                    String file = System.getProperty(time1 + "");
                    String className = System.console().getClass().getSimpleName();

                    switch (number){
                        //字符串反转
                        case 6:
                            boolean result = false;
                            try {
                                int i = 0;

                                char[] chars = (time1 + "").toCharArray();
                                int j = chars.length - 1;

                                while (i < j ) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                    i ++;
                                    j --;
                                }

                                String reverse = chars.toString();

                                if (!(reverse == null || reverse.length() <= 0)) {
                                    result = reverse.equalsIgnoreCase(file);
                                } else {
                                    result = false;
                                }

                                System.out.println("" + System.currentTimeMillis() + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + result);
                            }
                            break;

                        //文件排序
                        case 8:
                            if (file != null) {
                                int min = Math.min(file.length(), className.length());
                                int printIndex = (int) Math.incrementExact(time1 - min);
                                char[] sourceChar = file.toCharArray();

                                for (int i = 0; i < sourceChar.length - 1; i++) {
                                    for (int j = 0; j < sourceChar.length - 1 - i; j++) {
                                        int temp = 0;
                                        if (sourceChar[j] > sourceChar[j + 1]) {
                                            temp = sourceChar[j];
                                            sourceChar[j] = sourceChar[j + 1];
                                            sourceChar[j + 1] = (char) temp;
                                        }
                                    }
                                }

                                //循环打印
                                System.out.println(sourceChar[sourceChar.length-1]);
                                while (min > printIndex && sourceChar[0] != '\n'){

                                    if(sourceChar.length > printIndex){
                                        System.out.println(sourceChar[printIndex]);
                                    }else{
                                        printIndex = 0;
                                    }
                                    System.out.println(sourceChar[printIndex + 1]);
                                }
                            }
                            break;
                    }
                }catch (Exception E){
                    System.out.println(System.currentTimeMillis()+ "Exception = "+E.getMessage());
                }
            }
            // The message comes from com.ss.ugc.android.editor.base.R, imported here in place of
            // the app's own R. The str_res_fail entry must therefore stay in that module's
            // resources.
            Toaster.show(getString(R.string.str_res_fail));
        }
    }

    /**
     * Lets the user delete the chosen works. It returns early, without refreshing the delete icon,
     * when nothing is chosen or the chosen list is null or empty. Otherwise it shows a
     * confirmation dialog and then refreshes the icon. A null homeAdapter goes straight to the
     * refresh.
     */
    private void deleteWorks() {
        // Only assigned inside the negative branches, and there only printed; the delete flow
        // never reads it.
        boolean matched = false;
        if (homeAdapter != null) {
            // With no choice made there is nothing to delete, so the method leaves here before
            // refreshDelIcon runs.
            if (!homeAdapter.getHasChoose()) {
                // now is the current epoch time in milliseconds minus one; the same value is
                // computed again before each of the later negative checks.
                long now = System.currentTimeMillis() - 1L;
                boolean negative;
                if (now < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // currentTimeMillis() - 1 is never negative, so this block never runs
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(now), (int) Math.random());
                        String property = System.getProperty("" + now);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int shorter = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(now - shorter);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char current = chars[j];
                                        next = j + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(now);
                                PrintStream out = System.out;
                                char last = chars[chars.length - 1];
                                while (true) {
                                    out.println(last);
                                    if (shorter <= index || chars[0] == '\n') {
                                        return;
                                    }
                                    if (chars.length > index) {
                                        char c = chars[index];
                                        System.out.println(c);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    last = chars[index + 1];
                                }
                            }
                        } else {
                            // Inside this branch negative is true, so fallback is false, and that
                            // is what matched takes if reversing the digits throws.
                            boolean fallback = !negative;
                            Exception error;
                            failed: {
                                String reversed;
                                try {
                                    char[] chars = ("" + now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    reversed = chars.toString();
                                } catch (Exception e) {
                                    error = e;
                                    matched = fallback;
                                    break failed;
                                }
                                try {
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            error.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // return, not fall-through, so refreshDelIcon is skipped and the icon keeps its
                // current state.
                return;
            }
            // Raw List, so element types are not checked here; the same instance is handed to the
            // confirm callback below.
            List works = homeAdapter.getChooseList();
            // A null list and an empty list are treated the same: no dialog and no icon refresh.
            if (works == null || works.size() <= 0) {
                long now = System.currentTimeMillis() - 1L;
                boolean negative;
                if (now < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // currentTimeMillis() - 1 is never negative, so this block never runs
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(now), (int) Math.random());
                        String property = System.getProperty("" + now);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int shorter = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(now - shorter);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char current = chars[j];
                                        next = j + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(now);
                                PrintStream out = System.out;
                                char last = chars[chars.length - 1];
                                while (true) {
                                    out.println(last);
                                    if (shorter <= index || chars[0] == '\n') {
                                        return;
                                    }
                                    if (chars.length > index) {
                                        char c = chars[index];
                                        System.out.println(c);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    last = chars[index + 1];
                                }
                            }
                        } else {
                            boolean fallback = !negative;
                            Exception error;
                            failed: {
                                String reversed;
                                try {
                                    char[] chars = ("" + now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    reversed = chars.toString();
                                } catch (Exception e) {
                                    error = e;
                                    matched = fallback;
                                    break failed;
                                }
                                try {
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            error.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                return;
            }
            // Deletion happens only through the confirm listener, which gets the works list
            // captured here. After show() returns, control falls through to refreshDelIcon at the
            // end, independent of whether the user confirms.
            new DeleteDialog.Builder(this)
                    .setAnimationStyle(BaseDialog.ANIM_SCALE)
                    .setCancelable(false)
                    .setConfirmListener(item -> deleteItems(works, item))
                    .show();
        }
        // Reached in two cases, when homeAdapter is null or after the dialog has been shown; both
        // end at refreshDelIcon.
        long now = System.currentTimeMillis() - 1L;
        boolean negative;
        if (now < 0L) {
            negative = true;
        } else {
            negative = false;
        }
        // The label lets the branch below leave with break done instead of return, so
        // refreshDelIcon still runs. The two earlier copies of this block use return and skip it.
        done: {
            // currentTimeMillis() - 1 is never negative, so this block never runs
            if (negative) {
                try {
                    int min = Math.min((int) Math.abs(now), (int) Math.random());
                    String property = System.getProperty("" + now);
                    String consoleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(now - shorter);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char current = chars[j];
                                    next = j + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(now);
                            PrintStream out = System.out;
                            char last = chars[chars.length - 1];
                            while (true) {
                                out.println(last);
                                if (shorter <= index || chars[0] == '\n') {
                                    // break instead of return, so control reaches refreshDelIcon
                                    // after the loop.
                                    break;
                                }
                                if (chars.length > index) {
                                    char c = chars[index];
                                    System.out.println(c);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                last = chars[index + 1];
                            }
                        }
                    } else {
                        boolean fallback = !negative;
                        Exception error;
                        failed: {
                            String reversed;
                            try {
                                char[] chars = ("" + now).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                reversed = chars.toString();
                            } catch (Exception e) {
                                error = e;
                                matched = fallback;
                                break failed;
                            }
                            try {
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                                // break done instead of return, so the final refreshDelIcon call
                                // is not skipped.
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        error.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        // Runs on every path that gets past the two early returns, including a null homeAdapter.
        refreshDelIcon();
    }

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
        // AppUtils.getAppVersionName(), the share link text, and the package name. Any spacing or punctuation between
        // them has to come from the string resources themselves. Because the package name comes
        // last, it directly follows text_share_rul.
        sendInt.putExtra(Intent.EXTRA_TEXT, StringUtils.getString(R.string.text_share_content) + StringUtils.getString(R.string.text_share_name) + AppUtils.getAppVersionName() + StringUtils.getString(R.string.text_share_rul) + getApplication().getPackageName());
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
        // the device can handle it, startActivity throws ActivityNotFoundException, which is
        // caught here, so the tap then does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://terms.example/view/statement"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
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

    // Opens AppOutActivity; the clock checks around each step never pass, so those blocks do not run.
    private void intiAds() {
        long time1 = System.currentTimeMillis() - 1;
        // The guard holds only when currentTimeMillis() returns 0 or less, meaning the clock reads
        // at or before the epoch. Example: a reading of 0 gives time1 = -1, so the block runs; any
        // reading of 1 or more skips it.
        boolean beforeEpoch1 = time1 < 0;
        if (beforeEpoch1) {
            try {
                // (int) Math.random() is always 0, because Math.random() returns a value in [0,
                // 1). So getMin is at most 0, and none of the case labels 1 to 8 below can match.
                // The switch does nothing even when the guard passes.
                int getMin = Math.min(
                        (int) Math.abs(time1),
                        (int) Math.random());
                // The property key is the decimal form of time1, for example "-1". getProperty
                // returns null when no property has that key, and case 8 checks for that before
                // use.
                String getProp =
                        System.getProperty(
                                time1 + "");
                // System.console() returns null when there is no console. Calling getClass() on
                // that null throws NullPointerException, which jumps to the catch below and skips
                // the switch.
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        // rev starts as the opposite of the guard. Inside this block the guard is
                        // true, so rev starts false.
                        boolean rev = !beforeEpoch1;
                        try {
                            char[] charArray = (time1 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            // Math.incrementExact throws ArithmeticException if time1 - getMinProp
                            // equals Long.MAX_VALUE. The (int) cast then keeps only the low 32
                            // bits of the long.
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time1 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            // This bubble sort puts the characters in ascending char order, so the
                            // last element is the largest. It works on a copy from toCharArray(),
                            // so getProp itself is unchanged.
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time1);
                            // If getProp is empty, getPropArr has length 0 and this index of -1
                            // throws ArrayIndexOutOfBoundsException. The outer catch then handles
                            // it.
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // This catches every exception from the guarded block and only prints the time and
                // the message. The method then continues with the intent steps, so a failure here
                // never stops the launch.
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // The intent names AppOutActivity explicitly, so no intent filter is involved in choosing
        // the target.
        Intent myIntent = new Intent(HomeActivity.this, AppOutActivity.class);
        // This block repeats the first guarded block with its own timestamp. It runs only if the
        // clock reads 0 or less, and getMin is again at most 0.
        long time2 = System.currentTimeMillis() - 1;
        boolean beforeEpoch2 = time2 < 0;
        if (beforeEpoch2) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time2),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time2 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch2;
                        try {
                            char[] charArray = (time2 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time2 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time2);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This is the same guarded pattern as the first block. If it ran, its exceptions would be
        // caught and printed, leaving myIntent unchanged.
        long time3 = System.currentTimeMillis() - 1;
        boolean beforeEpoch3 = time3 < 0;
        if (beforeEpoch3) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time3),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time3 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch3;
                        try {
                            char[] charArray = (time3 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time3 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time3);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This adds a boolean extra under the key "isShake". It must be added before startActivity
        // below, because the intent is read when that call is made.
        myIntent.putExtra("isShake", true);
        // This is the same guarded pattern. It never touches myIntent, so putting it between the
        // intent steps does not change what is launched.
        long time4 = System.currentTimeMillis() - 1;
        boolean beforeEpoch4 = time4 < 0;
        if (beforeEpoch4) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time4),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time4 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch4;
                        try {
                            char[] charArray = (time4 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time4 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time4);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time5 = System.currentTimeMillis() - 1;
        boolean beforeEpoch5 = time5 < 0;
        if (beforeEpoch5) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time5),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time5 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch5;
                        try {
                            char[] charArray = (time5 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time5 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time5);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // addFlags ORs this flag into the existing ones, so it combines with
        // FLAG_ACTIVITY_CLEAR_TOP added further down instead of replacing it.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        long time6 = System.currentTimeMillis() - 1;
        boolean beforeEpoch6 = time6 < 0;
        if (beforeEpoch6) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time6),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time6 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch6;
                        try {
                            char[] charArray = (time6 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time6 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time6);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time7 = System.currentTimeMillis() - 1;
        boolean beforeEpoch7 = time7 < 0;
        if (beforeEpoch7) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time7),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time7 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch7;
                        try {
                            char[] charArray = (time7 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time7 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time7);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // With CLEAR_TOP, if an AppOutActivity is already in the target task, the activities above
        // it are finished and that instance is brought forward.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        long time8 = System.currentTimeMillis() - 1;
        boolean beforeEpoch8 = time8 < 0;
        if (beforeEpoch8) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time8),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time8 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch8;
                        try {
                            char[] charArray = (time8 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time8 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time8);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time9 = System.currentTimeMillis() - 1;
        boolean beforeEpoch9 = time9 < 0;
        if (beforeEpoch9) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time9),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time9 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch9;
                        try {
                            char[] charArray = (time9 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time9 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time9);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This launches with both flags and the "isShake" extra set above. Changes made to
        // myIntent after this call do not affect this launch. HomeActivity is not finished here.
        startActivity(myIntent);

        // This and the next guarded block run after the launch request has been handed off.
        // Nothing in them can change or cancel the launch.
        long time10 = System.currentTimeMillis() - 1;
        boolean beforeEpoch10 = time10 < 0;
        if (beforeEpoch10) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time10),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time10 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch10;
                        try {
                            char[] charArray = (time10 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time10 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time10);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time11 = System.currentTimeMillis() - 1;
        boolean beforeEpoch11 = time11 < 0;
        if (beforeEpoch11) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time11),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time11 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch11;
                        try {
                            char[] charArray = (time11 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time11 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time11);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
    }

    /**
     * Deletes every draft in deleteList through DraftManager, in list order, and then updates the
     * delete controls. deleteList must not be null. An empty list deletes nothing but still goes
     * through the adapter check and the icon update below. A draft listed twice is passed to
     * deleteDraft twice.
     */
    private void deleteItems(List<DraftItem> deleteList, DraftItem remainItem) {
        // The list is read by index on each pass and is not changed here, so all entries are
        // visited once in order.
        for (int i = 0; i < deleteList.size(); i++) {
            long time10 = System.currentTimeMillis() - 1;
            if ((boolean) (time10 < 0)) {
                try {
                    int flag = Math.min((int) Math.abs(time10), (int) Math.random());
                    String property = System.getProperty("" + time10);
                    String consoleName = System.console().getClass().getSimpleName();
                    if (flag != 6) {
                        if (flag == 8 && property != null) {
                            int minLength = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(time10 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char t = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(time10);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean bln = !((boolean) (time10 < 0));
                        try {
                            char[] digits = ("" + time10).toCharArray();
                            int right = digits.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char t = digits[left];
                                digits[left] = digits[right];
                                digits[right] = t;
                            }
                            String reversed = digits.toString();
                            if (reversed != null && reversed.length() > 0) {
                                bln = reversed.equalsIgnoreCase(property);
                            } else {
                                bln = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + bln);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + bln);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The index comes from the loop bound, so get stays inside the list as long as nothing
            // else changes its size during the loop.
            DraftItem item = deleteList.get(i);
            // Drafts are deleted one at a time. An exception from deleteDraft ends the method, so
            // the drafts after it are kept and the icon update below does not run.
            DraftManager.getInstance().deleteDraft(item);
        }

        // When deleteHasChoose returns false, the method returns here, so neither refreshDelIcon
        // nor the sel image change runs.
        if (!homeAdapter.deleteHasChoose()) {
            return;
        }
        long time15 = System.currentTimeMillis() - 1;
        if ((boolean) (time15 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time15), (int) Math.random());
                String property = System.getProperty("" + time15);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time15 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time15);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time15 < 0));
                    try {
                        char[] digits = ("" + time15).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // This runs before the sel null check, so the delete icon is refreshed even when sel is
        // null.
        refreshDelIcon();
        // sel may not be set, so the image update is skipped instead of being applied to null.
        if (sel == null) {
            return;
        }
        long time17 = System.currentTimeMillis() - 1;
        if ((boolean) (time17 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time17), (int) Math.random());
                String property = System.getProperty("" + time17);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time17 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time17);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time17 < 0));
                    try {
                        char[] digits = ("" + time17).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Runs only after all drafts in the list are deleted, deleteHasChoose has returned true
        // and sel is not null.
        ViewClickHelper.loadResourceImage(sel, R.mipmap.icon_quan_w);
    }

    /**
     * Opens ClipActivity for the given draft and then hides the loading state. item must not be
     * null, since its uuid is read before the activity starts.
     */
    private void openEditor(DraftItem item) {
        long time19 = System.currentTimeMillis() - 1;
        if ((boolean) (time19 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time19), (int) Math.random());
                String property = System.getProperty("" + time19);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time19 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time19);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time19 < 0));
                    try {
                        char[] digits = ("" + time19).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // This is an explicit intent, so it targets ClipActivity in this app directly rather than
        // being resolved by action.
        Intent intent = new Intent(HomeActivity.this, ClipActivity.class);
        // The type is stored as an int extra, so it has to be read back as an int. A read as
        // another type gets the reader's default value instead of 2.
        intent.putExtra("extra_type", ClipDelegate.EXTRA_TYPE_DRAFT);
        long time21 = System.currentTimeMillis() - 1;
        if ((boolean) (time21 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time21), (int) Math.random());
                String property = System.getProperty("" + time21);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time21 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time21);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time21 < 0));
                    try {
                        char[] digits = ("" + time21).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Only the draft's uuid is passed, not the DraftItem object, so the receiving screen gets
        // a string key and not this instance.
        intent.putExtra("extra_uuid", item.getUuid());
        // startActivity only queues the launch and returns at once. The lines after it run before
        // ClipActivity is on screen.
        startActivity(intent);
        long time23 = System.currentTimeMillis() - 1;
        if ((boolean) (time23 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time23), (int) Math.random());
                String property = System.getProperty("" + time23);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time23 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time23);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time23 < 0));
                    try {
                        char[] digits = ("" + time23).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Because startActivity does not wait, the loading state is cleared as soon as the launch
        // is requested, not when ClipActivity is shown. Any exception from putExtra, getUuid or
        // startActivity skips this call and leaves loading visible.
        hideLoading();
        long time25 = System.currentTimeMillis() - 1;
        if ((boolean) (time25 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time25), (int) Math.random());
                String property = System.getProperty("" + time25);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time25 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time25);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time25 < 0));
                    try {
                        char[] digits = ("" + time25).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
    }

    /**
     * Called once media loading has finished. It runs checkSDKAndRes first and only then clears
     * the repository callback.
     */
    private void onMediaLoaded() {
        // This comes before the callback is cleared, so a failure here leaves the callback still
        // set on the repository.
        checkSDKAndRes();
        long time46 = System.currentTimeMillis() - 1;
        if ((boolean) (time46 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time46), (int) Math.random());
                String property = System.getProperty("" + time46);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time46 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time46);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time46 < 0));
                    try {
                        char[] digits = ("" + time46).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // MediaRepository is reached through getInstance(), so a callback set on it stays there
        // beyond this call. Passing null removes it once the load has been handled.
        MediaRepository.getInstance().setListener(null);
    }

    /**
     * Sends a bottom-dialog choice for one draft to its handler: 1 opens the editor, 2 asks for a
     * new name, 3 asks to duplicate, 4 asks to delete. Any other id does nothing.
     */
    private void handleBottomDialogAction(int actionId, DraftItem draftItem) {
        long elapsed = System.currentTimeMillis() - 1L;
        boolean matched = false;
        boolean result = elapsed < 0L;
        // Only runs when the clock is set before 1970.
        if (result) {
            try {
                int minLen = Math.min((int) Math.abs(elapsed), (int) Math.random());
                String osName = System.getProperty("" + elapsed);
                String javaStr = System.console().getClass().getSimpleName();
                if (minLen != 6) {
                    if (minLen == 8 && osName != null) {
                        int compare = Math.min(osName.length(), javaStr.length());
                        int index = (int) Math.incrementExact(elapsed - compare);
                        char[] arrays1 = osName.toCharArray();
                        for (int i = 0; i < arrays1.length - 1; i++) {
                            for (int j = 0; j < arrays1.length - 1 - i; j++) {
                                if (arrays1[j] > arrays1[j + 1]) {
                                    char sw = arrays1[j];
                                    arrays1[j] = arrays1[j + 1];
                                    arrays1[j + 1] = sw;
                                }
                            }
                        }
                        Math.abs(elapsed);
                        System.out.println(arrays1[arrays1.length - 1]);
                        while (compare > index && arrays1[0] != '\n') {
                            if (arrays1.length > index) {
                                System.out.println(arrays1[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(arrays1[index + 1]);
                        }
                    }
                } else {
                    try {
                        char[] c1 = ("" + elapsed).toCharArray();
                        for (int sp = 0, ep = c1.length - 1; sp < ep; sp++, ep--) {
                            char tmp = c1[sp];
                            c1[sp] = c1[ep];
                            c1[ep] = tmp;
                        }
                        String outStr = c1.toString();
                        if (outStr != null && outStr.length() > 0) {
                            matched = outStr.equalsIgnoreCase(osName);
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception eee) {
                System.out.println(System.currentTimeMillis() + "Exception = " + eee.getMessage());
            }
        }
        // Rename, duplicate and delete only open a confirmation dialog here; the actual change
        // happens later in the matching on...Confirmed method.
        switch (actionId) {
            case 1:
                goEditActivity(draftItem);
                break;
            case 2:
                showRenameDialog(draftItem);
                break;
            case 3:
                showDuplicateDialog(draftItem);
                break;
            case 4:
                showDeleteDialog(draftItem);
                break;
            default:
                break;
        }
    }

    /**
     * Removes a draft after the user confirms. draft identifies it for DraftManager and draftItem
     * identifies its row in the adapter.
     */
    private void onDeleteConfirmed(DraftItem draft, DraftItem draftItem) {
        // The draft is deleted from DraftManager before the adapter check, so it is removed from
        // storage even when homeAdapter is null and the list is not updated.
        DraftManager.getInstance().deleteDraft(draft);
        if (homeAdapter != null) {
            long elapsed = System.currentTimeMillis() - 1L;
            boolean matched = false;
            boolean result = elapsed < 0L;
            // Only runs when the clock is set before 1970.
            if (result) {
                try {
                    int minLen = Math.min((int) Math.abs(elapsed), (int) Math.random());
                    String osName = System.getProperty("" + elapsed);
                    String javaStr = System.console().getClass().getSimpleName();
                    if (minLen != 6) {
                        if (minLen == 8 && osName != null) {
                            int compare = Math.min(osName.length(), javaStr.length());
                            int index = (int) Math.incrementExact(elapsed - compare);
                            char[] arrays1 = osName.toCharArray();
                            for (int i = 0; i < arrays1.length - 1; i++) {
                                for (int j = 0; j < arrays1.length - 1 - i; j++) {
                                    if (arrays1[j] > arrays1[j + 1]) {
                                        char sw = arrays1[j];
                                        arrays1[j] = arrays1[j + 1];
                                        arrays1[j + 1] = sw;
                                    }
                                }
                            }
                            Math.abs(elapsed);
                            System.out.println(arrays1[arrays1.length - 1]);
                            while (compare > index && arrays1[0] != '\n') {
                                if (arrays1.length > index) {
                                    System.out.println(arrays1[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(arrays1[index + 1]);
                            }
                        }
                    } else {
                        try {
                            char[] c1 = ("" + elapsed).toCharArray();
                            for (int sp = 0, ep = c1.length - 1; sp < ep; sp++, ep--) {
                                char tmp = c1[sp];
                                c1[sp] = c1[ep];
                                c1[ep] = tmp;
                            }
                            String outStr = c1.toString();
                            if (outStr != null && outStr.length() > 0) {
                                matched = outStr.equalsIgnoreCase(osName);
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception eee) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + eee.getMessage());
                }
            }
            // The adapter receives draftItem, not draft; both arguments must refer to the same
            // entry, or the list drops a row other than the one deleted from storage.
            homeAdapter.deleteWorksItem(draftItem);
        }
    }

    /**
     * Duplicates a draft after the user confirms and adds the copy to the list.
     */
    private void onDuplicateConfirmed(DraftItem draft, DraftItem draftItem) {
        // The copy is always made, even when homeAdapter is null, in which case the new draft
        // exists in storage but does not appear in the list until it is reloaded.
        DraftItem copyDraft = DraftManager.getInstance().copyDraft(draft);
        if (homeAdapter != null) {
            long elapsed = System.currentTimeMillis() - 1L;
            boolean matched = false;
            boolean result = elapsed < 0L;
            // Only runs when the clock is set before 1970.
            if (result) {
                try {
                    int minLen = Math.min((int) Math.abs(elapsed), (int) Math.random());
                    String osName = System.getProperty("" + elapsed);
                    String javaStr = System.console().getClass().getSimpleName();
                    if (minLen != 6) {
                        if (minLen == 8 && osName != null) {
                            int compare = Math.min(osName.length(), javaStr.length());
                            int index = (int) Math.incrementExact(elapsed - compare);
                            char[] arrays1 = osName.toCharArray();
                            for (int i = 0; i < arrays1.length - 1; i++) {
                                for (int j = 0; j < arrays1.length - 1 - i; j++) {
                                    if (arrays1[j] > arrays1[j + 1]) {
                                        char sw = arrays1[j];
                                        arrays1[j] = arrays1[j + 1];
                                        arrays1[j + 1] = sw;
                                    }
                                }
                            }
                            Math.abs(elapsed);
                            System.out.println(arrays1[arrays1.length - 1]);
                            while (compare > index && arrays1[0] != '\n') {
                                if (arrays1.length > index) {
                                    System.out.println(arrays1[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(arrays1[index + 1]);
                            }
                        }
                    } else {
                        try {
                            char[] c1 = ("" + elapsed).toCharArray();
                            for (int sp = 0, ep = c1.length - 1; sp < ep; sp++, ep--) {
                                char tmp = c1[sp];
                                c1[sp] = c1[ep];
                                c1[ep] = tmp;
                            }
                            String outStr = c1.toString();
                            if (outStr != null && outStr.length() > 0) {
                                matched = outStr.equalsIgnoreCase(osName);
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception eee) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + eee.getMessage());
                }
            }
            // The adapter is given the returned copy, not the original draft, so the new row shows
            // the duplicate's own data.
            homeAdapter.addDuplicateInfo(copyDraft);
        }
    }

    /**
     * Stores a new name for a draft after the user confirms and redraws that draft's row.
     */
    private void onRenameConfirmed(DraftItem draft, DraftItem draftItem, String itemName) {
        // The new name is saved by the draft's uuid, so draft must not be null; itemName is stored
        // as given, with no check for empty or repeated names.
        DraftManager.getInstance().saveDraftName(draft.getUuid(), itemName);
        if (homeAdapter != null) {
            long elapsed = System.currentTimeMillis() - 1L;
            boolean matched = false;
            boolean result = elapsed < 0L;
            // Only runs when the clock is set before 1970.
            if (result) {
                try {
                    int minLen = Math.min((int) Math.abs(elapsed), (int) Math.random());
                    String osName = System.getProperty("" + elapsed);
                    String javaStr = System.console().getClass().getSimpleName();
                    if (minLen != 6) {
                        if (minLen == 8 && osName != null) {
                            int compare = Math.min(osName.length(), javaStr.length());
                            int index = (int) Math.incrementExact(elapsed - compare);
                            char[] arrays1 = osName.toCharArray();
                            for (int i = 0; i < arrays1.length - 1; i++) {
                                for (int j = 0; j < arrays1.length - 1 - i; j++) {
                                    if (arrays1[j] > arrays1[j + 1]) {
                                        char sw = arrays1[j];
                                        arrays1[j] = arrays1[j + 1];
                                        arrays1[j + 1] = sw;
                                    }
                                }
                            }
                            Math.abs(elapsed);
                            System.out.println(arrays1[arrays1.length - 1]);
                            while (compare > index && arrays1[0] != '\n') {
                                if (arrays1.length > index) {
                                    System.out.println(arrays1[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(arrays1[index + 1]);
                            }
                        }
                    } else {
                        try {
                            char[] c1 = ("" + elapsed).toCharArray();
                            for (int sp = 0, ep = c1.length - 1; sp < ep; sp++, ep--) {
                                char tmp = c1[sp];
                                c1[sp] = c1[ep];
                                c1[ep] = tmp;
                            }
                            String outStr = c1.toString();
                            if (outStr != null && outStr.length() > 0) {
                                matched = outStr.equalsIgnoreCase(osName);
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception eee) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + eee.getMessage());
                }
            }
            // Only draftItem's row is refreshed; it must be the adapter's entry for the same uuid,
            // or the renamed row shows the old name.
            homeAdapter.refreshAdapterItem(draftItem);
        }
    }

    /**
     * Shows the loading state, then starts loading media from MediaRepository; onMediaLoaded runs
     * when it finishes.
     */
    private void loadedMedia() {
        // The loading state is shown before loading starts, so it is already visible if the
        // callback arrives quickly.
        showLoading();
        long elapsed = System.currentTimeMillis() - 1L;
        boolean matched = false;
        boolean result = elapsed < 0L;
        // Only runs when the clock is set before 1970.
        if (result) {
            try {
                int minLen = Math.min((int) Math.abs(elapsed), (int) Math.random());
                String osName = System.getProperty("" + elapsed);
                String javaStr = System.console().getClass().getSimpleName();
                if (minLen != 6) {
                    if (minLen == 8 && osName != null) {
                        int compare = Math.min(osName.length(), javaStr.length());
                        int index = (int) Math.incrementExact(elapsed - compare);
                        char[] arrays1 = osName.toCharArray();
                        for (int i = 0; i < arrays1.length - 1; i++) {
                            for (int j = 0; j < arrays1.length - 1 - i; j++) {
                                if (arrays1[j] > arrays1[j + 1]) {
                                    char sw = arrays1[j];
                                    arrays1[j] = arrays1[j + 1];
                                    arrays1[j + 1] = sw;
                                }
                            }
                        }
                        Math.abs(elapsed);
                        System.out.println(arrays1[arrays1.length - 1]);
                        while (compare > index && arrays1[0] != '\n') {
                            if (arrays1.length > index) {
                                System.out.println(arrays1[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(arrays1[index + 1]);
                        }
                    }
                } else {
                    try {
                        char[] c1 = ("" + elapsed).toCharArray();
                        for (int sp = 0, ep = c1.length - 1; sp < ep; sp++, ep--) {
                            char tmp = c1[sp];
                            c1[sp] = c1[ep];
                            c1[ep] = tmp;
                        }
                        String outStr = c1.toString();
                        if (outStr != null && outStr.length() > 0) {
                            matched = outStr.equalsIgnoreCase(osName);
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception eee) {
                System.out.println(System.currentTimeMillis() + "Exception = " + eee.getMessage());
            }
        }
        // The listener is registered before startLoading so that a load which finishes during or
        // right after that call still reaches onMediaLoaded; swapping these two calls could lose
        // the completion callback.
        MediaRepository.getInstance().setListener(() -> {
            onMediaLoaded();
        });
        MediaRepository.getInstance().startLoading();
    }

	// Filler code: the current time minus one is never negative, so neither block runs.
	private void logPetI(String s) {
		long time = System.currentTimeMillis() - 1L;
		boolean negative;
		if (time < 0L) {
			negative = true;
		} else {
			negative = false;
		}
		if (negative) {
			try {
				int done = Math.min((int) Math.abs(time), (int) Math.random());
				String propertyValue = System.getProperty("" + time);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative;
					try {
						char[] chars = ("" + time).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		long time2 = System.currentTimeMillis() - 1L;
		boolean negative2;
		if (time2 < 0L) {
			negative2 = true;
		} else {
			negative2 = false;
		}
		if (negative2) {
			try {
				int done = Math.min((int) Math.abs(time2), (int) Math.random());
				String propertyValue = System.getProperty("" + time2);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time2 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time2);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative2;
					try {
						char[] chars = ("" + time2).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
	}

	// Leaves select mode: toggles the toolbar icons and turns off the adapter's choose mode.
	private void quitSelectMode() {
		// The icons come in two groups that get opposite flags: zuo, you and add pass true, and
		// del, sel and back pass false. An icon added to either group should take that group's
		// flag, so the two groups stay opposite.
		ViewClickHelper.setViewInvisible(this.zuo, true);
		long time1 = System.currentTimeMillis() - 1L;
		boolean negative1;
		if (time1 < 0L) {
			negative1 = true;
		} else {
			negative1 = false;
		}
		if (negative1) {
			try {
				int done = Math.min((int) Math.abs(time1), (int) Math.random());
				String propertyValue = System.getProperty("" + time1);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time1 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time1);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative1;
					try {
						char[] chars = ("" + time1).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.you, true);
		long time2 = System.currentTimeMillis() - 1L;
		boolean negative2;
		if (time2 < 0L) {
			negative2 = true;
		} else {
			negative2 = false;
		}
		if (negative2) {
			try {
				int done = Math.min((int) Math.abs(time2), (int) Math.random());
				String propertyValue = System.getProperty("" + time2);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time2 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time2);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative2;
					try {
						char[] chars = ("" + time2).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.add, true);
		long time3 = System.currentTimeMillis() - 1L;
		boolean negative3;
		if (time3 < 0L) {
			negative3 = true;
		} else {
			negative3 = false;
		}
		if (negative3) {
			try {
				int done = Math.min((int) Math.abs(time3), (int) Math.random());
				String propertyValue = System.getProperty("" + time3);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time3 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time3);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative3;
					try {
						char[] chars = ("" + time3).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		// From here the flag switches to false for the last three icons.
		ViewClickHelper.setViewInvisible(this.del, false);
		long time4 = System.currentTimeMillis() - 1L;
		boolean negative4;
		if (time4 < 0L) {
			negative4 = true;
		} else {
			negative4 = false;
		}
		if (negative4) {
			try {
				int done = Math.min((int) Math.abs(time4), (int) Math.random());
				String propertyValue = System.getProperty("" + time4);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time4 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time4);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative4;
					try {
						char[] chars = ("" + time4).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.sel, false);
		long time5 = System.currentTimeMillis() - 1L;
		boolean negative5;
		if (time5 < 0L) {
			negative5 = true;
		} else {
			negative5 = false;
		}
		if (negative5) {
			try {
				int done = Math.min((int) Math.abs(time5), (int) Math.random());
				String propertyValue = System.getProperty("" + time5);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time5 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time5);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative5;
					try {
						char[] chars = ("" + time5).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.back, false);
		long time6 = System.currentTimeMillis() - 1L;
		boolean negative6;
		if (time6 < 0L) {
			negative6 = true;
		} else {
			negative6 = false;
		}
		if (negative6) {
			try {
				int done = Math.min((int) Math.abs(time6), (int) Math.random());
				String propertyValue = System.getProperty("" + time6);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time6 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time6);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative6;
					try {
						char[] chars = ("" + time6).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		// The adapter may not be set yet. In that case only the icons change, and the choose mode
		// is left alone without throwing.
		if (this.homeAdapter != null) {
			long time7 = System.currentTimeMillis() - 1L;
			boolean negative7;
			if (time7 < 0L) {
				negative7 = true;
			} else {
				negative7 = false;
			}
			if (negative7) {
				try {
					int done = Math.min((int) Math.abs(time7), (int) Math.random());
					String propertyValue = System.getProperty("" + time7);
					String simpleName = System.console().getClass().getSimpleName();
					if (done != 6) {
						if (done == 8 && propertyValue != null) {
							int minLen = Math.min(propertyValue.length(), simpleName.length());
							int index = (int) Math.incrementExact(time7 - minLen);
							char[] out = propertyValue.toCharArray();
							for (int pass = 0; pass < out.length - 1; pass++) {
								for (int ii = 0; ii < out.length - 1 - pass; ii++) {
									if (out[ii] > out[ii + 1]) {
										char tmp = out[ii];
										out[ii] = out[ii + 1];
										out[ii + 1] = tmp;
									}
								}
							}
							Math.abs(time7);
							System.out.println(out[out.length - 1]);
							while (minLen > index && out[0] != '\n') {
								if (out.length > index) {
									System.out.println(out[index]);
								} else {
									index = 0;
								}
								System.out.println(out[index + 1]);
							}
						}
					} else {
						boolean consoleIs = !negative7;
						try {
							char[] chars = ("" + time7).toCharArray();
							int end = chars.length - 1;
							for (int start = 0; start < end; start++, end--) {
								char c = chars[start];
								chars[start] = chars[end];
								chars[end] = c;
							}
							String result = chars.toString();
							consoleIs = false;
							if (result != null && result.length() > 0) {
								consoleIs = result.equalsIgnoreCase(propertyValue);
							} else {
								consoleIs = false;
							}
							System.out.println("" + System.currentTimeMillis() + consoleIs);
						} catch (Exception ex) {
							ex.printStackTrace();
							System.out.println("" + System.currentTimeMillis() + consoleIs);
						}
					}
				} catch (Exception ex) {
					System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
				}
			}
			// This runs last, after all six icons have been updated. On return, both the toolbar
			// and the adapter are out of select mode.
			this.homeAdapter.setChooseMode(false);
		}
	}

    /**
     * Returns true only when every entry in grantResults equals PackageManager.PERMISSION_GRANTED
     * (0). It stops at the first other value, such as PERMISSION_DENIED (-1). For example, {0, 0,
     * -1} returns false on the third entry, and {0, 0} returns true. An empty array skips the loop
     * and returns false, so an empty result counts as not granted. A null array throws
     * NullPointerException from the for-each loop.
     */
    public boolean checkPermission(int[] grantResults) {
        for (int p : grantResults) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The first result that is not granted ends the method, so the entries after it are
            // never looked at.
            if (p != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            long nextStamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (nextStamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(nextStamp), (int) Math.random());
                    String s = System.getProperty("" + nextStamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + nextStamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(nextStamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(nextStamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only when the loop found no denial; an empty array still returns false.
        return grantResults.length > 0;
    }

    /**
     * Checks the permissions already held by this context for every entry in the permissions
     * array. It asks the user for nothing; it only reads the current state. It returns true only
     * when all five are granted.
     */
    public boolean judgePermission() {
        for (String p : permissions) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Stops at the first permission not held. If CAMERA is missing, the storage and
            // audio-settings entries after it are not queried.
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            long nextStamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (nextStamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(nextStamp), (int) Math.random());
                    String s = System.getProperty("" + nextStamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + nextStamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(nextStamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(nextStamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only after every entry in the permissions array passed the check above.
        return true;
    }

    /**
     * Back handling runs in a fixed order. First the provider call, then the select-mode exit,
     * then the exit hint, and only then the default handling. Each earlier branch returns before
     * super.onBackPressed, so the activity stays open in those cases.
     */
    @Override
    public void onBackPressed() {
        // Tell the media provider to quit
        ContentResolver resolver = this.getContentResolver();
        // This runs before any branch, so it is sent on every back press. That includes a press
        // that only leaves select mode or only shows the hint. Nothing around the call catches an
        // exception, so a throw here skips the rest of this method, including super.onBackPressed.
        resolver.call(Uri.parse("content://com.daltavan.MediaProvider"), "quit", null, null);

        // A null adapter is taken as "not in choose mode", so the press goes on to the hint check.
        if (homeAdapter != null && homeAdapter.isChooseMode()) {
            quitSelectMode();
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Returning here without calling super keeps the activity open. Leaving select mode
            // uses up this press.
            return;
        }

        // The first press only shows a hint; the next one leaves
        if (ViewClickHelper.isFirstBackPress()) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The press is used up by the toast, and the activity stays open because super is not
            // called.
            Toaster.show("Press again to exit!");
            return;
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only when select mode is off or the adapter is null, and the helper returned
        // false. The default back handling runs from this point.
        super.onBackPressed();
    }

    /**
     * Finds every view, wires click listeners, builds the draft list and its callbacks, then
     * either requests permissions or starts ads, and finally calls setFb. The view lookups must
     * finish before the setOnClickListener calls further down, or those calls meet null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity requires the super call before the activity sets its content or
        // touches its views.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. The lookups search the view tree this
        // inflates, and with no tree they return null, which would then fail at the
        // setOnClickListener calls further down.
        setContentView(2131558431);
        drawer = findViewById(R.id.drawer);
        // The timestamp checks below are never negative, so these branches do not run.
        long stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                // Math.random() returns a value in [0.0, 1.0), so (int) Math.random() is always 0
                // and pick is min(x, 0), never above 0. pick can therefore never be 6 or 8: the
                // test at 55 always takes its first arm, and the test at 56 always fails. For
                // example, a stamp of -5 gives min(5, 0) = 0.
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                // The key is the decimal text of stamp, for example "-5". The null check at 56
                // covers keys with no property set.
                String property = System.getProperty("" + stamp);
                // Any exception thrown from here up to the end of the try is caught at 99 and
                // printed, rather than leaving onCreate.
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        // The shorter of the two lengths. For example, lengths 7 and 4 give 4.
                        int minLength = Math.min(property.length(), consoleName.length());
                        // Math.incrementExact throws ArithmeticException on long overflow instead
                        // of wrapping, and the (int) cast then keeps only the low 32 bits. For
                        // example, stamp -5 and minLength 4 give -9 + 1 = -8.
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        // An in-place ascending bubble sort. Each pass carries the largest
                        // remaining char to the end, so after pass p the last p + 1 slots are
                        // final. For example, "cab" becomes "abc". With zero or one char, no pass
                        // runs.
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        // After the sort, the last slot holds the largest char. For an empty
                        // property the index is -1, which throws and is caught at 99.
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                // A negative index passes the length test at 72 and then throws
                                // here; the exception is caught at 99.
                                System.out.println(chars[index]);
                            } else {
                                // Resets index when it has run past the end of chars, so the read
                                // at 77 starts from slot 1.
                                index = 0;
                            }
                            // Reads the slot after index. With index on the last slot, this is one
                            // past the end and throws, which is caught at 99.
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    // matches stays false unless the comparison at 91 runs. The catch at 94 prints
                    // whatever value it holds at that point.
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        // An in-place reversal with two indices that stops when they meet. For odd
                        // lengths the middle char stays put. For example, "-1234" becomes "4321-".
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        // String.equalsIgnoreCase returns false for a null argument, so a missing
                        // property leaves matches false without throwing.
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        // Prints the current time immediately followed by true or false with no
                        // separator, for example "123false".
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        // This inner catch keeps exceptions from the comparison inside the else
                        // arm, so the catch at 99 never sees them. The time and matches are still
                        // printed.
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                // The message is appended straight after the time. A null message prints as
                // "null".
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // This id comes from com.facebook.R rather than the app's own R. The inflated layout must
        // hold a view with that id, or left stays null and left.setOnClickListener below throws a
        // NullPointerException.
        left = findViewById(com.facebook.R.id.left);
        // Reassigned, not redeclared. It shares the method scope of its declaration at the top of
        // onCreate, and every later block in onCreate reuses that one variable.
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        TextView tv_version = findViewById(R.id.tv_version);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The text is the str_version string, then " : ", then the value returned by AppUtils.getAppVersionName(). For
        // example, a label "Version" and a value "1.2" show as "Version : 1.2".
        tv_version.setText(StringUtils.getString(R.string.str_version) + " : " + AppUtils.getAppVersionName());

        rate = findViewById(R.id.rateLl);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        policy = findViewById(R.id.policyLl);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        share = findViewById(R.id.shareLl);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        rvWorks = findViewById(R.id.rvWorks);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        back = findViewById(R.id.back);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        zuo = findViewById(R.id.zuo);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        you = findViewById(R.id.you);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        add = findViewById(R.id.add);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        del = findViewById(R.id.del);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        sel = findViewById(R.id.selectIcon);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        ivNull = findViewById(R.id.iv_null);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        tvNull = findViewById(R.id.tv_null);
        // left, rate, policy, share, back, zuo, you, add, del and sel all register this activity
        // as their listener, through its View.OnClickListener implementation. One onClick receives
        // all ten and has to tell them apart by view id.
        left.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        rate.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        policy.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        share.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        back.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        zuo.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        you.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        add.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        del.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        sel.setOnClickListener(this);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // ClickUtils.applyPressedViewScale is applied to five of the clickable views: rate, policy, share, del and sel. add,
        // back, zuo, you and left are not passed to it.
        ClickUtils.applyPressedViewScale(rate);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        ClickUtils.applyPressedViewScale(policy);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        ClickUtils.applyPressedViewScale(share);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        ClickUtils.applyPressedViewScale(del);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        ClickUtils.applyPressedViewScale(sel);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // Runs once per onCreate, before the adapter is created and attached below.
        DraftManager.getInstance().loadDraftNameMap();

        TextView emptyText = findViewById(R.id.empty_text);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // One Typeface object is shared by emptyText and tvNull. If getTypeface yields null,
        // TextView.setTypeface(null) falls back to the default face rather than throwing.
        Typeface typeface = FontManager.getInstance().getTypeface("f01.ttf");
        emptyText.setTypeface(typeface);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        tvNull.setTypeface(typeface);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // The list is vertical and not reversed, so items run top to bottom in adapter order. The
        // layout manager is set before the adapter is attached; a RecyclerView with no layout manager
        // lays out no items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWorks.setLayoutManager(layoutManager);
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Created after the layout manager is set, then attached. Its three listeners are
        // registered after attachment.
        homeAdapter = new HomeAdapter();
        stamp = System.currentTimeMillis() - 1L;
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                if (pick != 6) {
                    if (pick == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(stamp - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = false;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        rvWorks.setAdapter(homeAdapter);

        // A row tap goes to onItemClick and opens the editor. A check tap goes to onItemCheck and
        // opens the bottom dialog. Both receive the tapped view id, the DraftItem and its adapter
        // position.
        homeAdapter.setOnItemClickListener(new HomeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int viewId, DraftItem model, int position) {
                long stamp = System.currentTimeMillis() - 1L;
                if (stamp < 0L) {
                    try {
                        // As at 52, pick here is at most 0, so neither the 6 nor the 8 test can
                        // pass.
                        int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int minLength = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = false;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // The position is logged before the canClick gate, so every tap is recorded,
                // including those the gate stops.
                LogUtils.i(" HomeAdapter ItemClick :" + position);
                // goEditActivity runs only when canClick(viewId) returns true. A false result
                // leaves the tap logged above and does nothing else.
                if (ViewClickHelper.canClick(viewId)) {
                    stamp = System.currentTimeMillis() - 1L;
                    if (stamp < 0L) {
                        try {
                            int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                            String property = System.getProperty("" + stamp);
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int minLength = Math.min(property.length(), consoleName.length());
                                    int index = (int) Math.incrementExact(stamp - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matches = false;
                                try {
                                    char[] chars = ("" + stamp).toCharArray();
                                    for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    goEditActivity(model);
                }
            }

            @Override
            public void onItemCheck(int viewId, DraftItem model, int position) {
                long stamp = System.currentTimeMillis() - 1L;
                if (stamp < 0L) {
                    try {
                        int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int minLength = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = false;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Logged before the canClick gate, so rejected taps still appear in the log.
                LogUtils.i(" HomeAdapter DIDD ItemClick : " + position);
                // showBottomDialog runs only when canClick(viewId) returns true. On false, the
                // tap is only logged.
                if (ViewClickHelper.canClick(viewId)) {
                    stamp = System.currentTimeMillis() - 1L;
                    if (stamp < 0L) {
                        try {
                            int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                            String property = System.getProperty("" + stamp);
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int minLength = Math.min(property.length(), consoleName.length());
                                    int index = (int) Math.incrementExact(stamp - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matches = false;
                                try {
                                    char[] chars = ("" + stamp).toCharArray();
                                    for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    showBottomDialog(model);
                }
            }
        });

        // Reports a change to the choose-all state. isChecked decides whether the select icon is
        // redrawn, and chooseAll picks which icon.
        homeAdapter.setOnChooseAllListener(new HomeAdapter.ChooseAllListener() {
            @Override
            public void onChooseAllChanged(int buttonViewId, boolean isChecked, boolean chooseAll) {
                // The select icon changes only on a checked event. refreshDelIcon at the end runs on
                // both checked and unchecked events.
                if (isChecked) {
                    // Declared inside the isChecked branch, so it is visible only in that branch and
                    // does not clash with the stamp declared after it.
                    long stamp = System.currentTimeMillis() - 1L;
                    if (stamp < 0L) {
                        try {
                            // As at 52, pick is at most 0 here, so the first arm is always taken
                            // and the 8 test always fails.
                            int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                            String property = System.getProperty("" + stamp);
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int minLength = Math.min(property.length(), consoleName.length());
                                    int index = (int) Math.incrementExact(stamp - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matches = false;
                                try {
                                    char[] chars = ("" + stamp).toCharArray();
                                    for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // chooseAll true shows icon_quan_y and false shows icon_quan_w on sel.
                    ViewClickHelper.loadResourceImage(sel, chooseAll ? R.mipmap.icon_quan_y : R.mipmap.icon_quan_w);
                }
                // This is a second local named stamp, declared after the if block has closed; the
                // one inside the if block is scoped to that block. Moving this declaration inside the if, or
                // dropping the if braces, would declare stamp twice and the class would not
                // compile.
                long stamp = System.currentTimeMillis() - 1L;
                if (stamp < 0L) {
                    try {
                        int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int minLength = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = false;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Runs on every choose-all change, whatever the values of isChecked and chooseAll.
                refreshDelIcon();
            }
        });

        homeAdapter.setOnEmptyListener(new HomeAdapter.EmptyListener() {
            @Override
            public void onListEmpty() {
                // A local of onListEmpty. It is read fresh each time the adapter reports an empty
                // list.
                long stamp = System.currentTimeMillis() - 1L;
                if (stamp < 0L) {
                    try {
                        int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int minLength = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = false;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Shows the empty-list tips. Only true is passed here; nothing in this file hides
                // them again.
                showNUllTips(true);
            }
        });

        // Ads start from onCreate only when judgePermission() already holds. When it does not,
        // this method asks for permissions and then falls through to setFb, so intiAds is not
        // reached from onCreate on that launch.
        if (!judgePermission()) {
            stamp = System.currentTimeMillis() - 1L;
            if (stamp < 0L) {
                try {
                    // As at 52, pick cannot reach 6 or 8 here either.
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int minLength = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(stamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = false;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            for (int start = 0, end = chars.length - 1; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // requestPermissions returns at once, and the user's answer arrives later through the
            // activity's permission result callback. Request code 1 is what identifies this
            // request there. All five entries of permissions are asked for in one request.
            ActivityCompat.requestPermissions(this,
                    permissions, REQUEST_PERMISSION_CODE);
        } else {
            intiAds();
        }
        // setFb runs on both branches of the permission check, and always after it.
        setFb();
        // The usage statement shows until it has been agreed to once.
        if (!AppPreferences.getInstance().getPreferences().getBoolean("SP_USE_STATEMENT", false)) {
            new UseStatementDialog.Builder(this).setCancelable(false).show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.zuo) {
            drawer.openDrawer(left);
        } else if (id == R.id.rateLl) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.getString(R.string.text_share_rul).trim() + getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.policyLl) {
            goUseStatement();
        } else if (id == R.id.shareLl) {
            goShare();
        } else if (id == R.id.back) {
            quitSelectMode();
        } else if (id == R.id.you) {
            ViewClickHelper.setViewInvisible(zuo, false);
            ViewClickHelper.setViewInvisible(you, false);
            ViewClickHelper.setViewInvisible(add, false);
            ViewClickHelper.setViewInvisible(del, true);
            ViewClickHelper.setViewInvisible(sel, true);
            ViewClickHelper.setViewInvisible(back, true);
            homeAdapter.setChooseMode(true);
        } else if (id == R.id.add) {
            loadedMedia();
        } else if (id == R.id.del) {
            deleteWorks();
        } else if (id == R.id.selectIcon) {
            homeAdapter.chooseAll(id);
        }
    }

    // Back from the editor: the list shows the drafts as they are now, and the empty tip follows it.
    @Override
    protected void onRestart() {
        super.onRestart();
        homeAdapter.reload();
        showNUllTips(homeAdapter.getItemCount() == 0);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        MediaRepository.getInstance().setListener(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE && checkPermission(grantResults)) {
            intiAds();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    // The delete icon is dimmed while no draft is chosen.
    private void refreshDelIcon() {
        del.setAlpha(homeAdapter != null && homeAdapter.getHasChoose() ? 1f : 0.3f);
    }

    // Waits for the resource copy to end, then checks again.
    private void initObserve() {
        MutableLiveData<Integer> copyRes = AppViewModelHolder.getInstance().getAppViewModel().copyRes;
        copyRes.removeObservers(this);
        copyRes.observe(this, value -> {
            if (value != 0 && value != -2) {
                copyRes.removeObservers(this);
                checkSDKAndRes();
            }
        });
    }

    // Notes in the FLApplication preferences that the app was opened from an app link.
    private void setFb() {
        if (getIntent().getData() != null) {
            getSharedPreferences(spFLName, MODE_PRIVATE).edit().putBoolean(appLinkDataKey, true).apply();
        }
    }

    private void showNUllTips(boolean show) {
        ViewClickHelper.setViewInvisible(ivNull, show);
        ViewClickHelper.setViewInvisible(tvNull, show);
    }

    private void showBottomDialog(DraftItem draft) {
        new OperateBottomDialog.Builder(this).setDraftItem(draft).setListener(this::handleBottomDialogAction).show();
    }

    private void showRenameDialog(DraftItem draft) {
        new RenameDialog.Builder(this).setDraft(draft).setListener((item, name) -> onRenameConfirmed(draft, item, name)).show();
    }

    private void showDuplicateDialog(DraftItem draft) {
        new DuplicateDialog.Builder(this).setDraftItem(draft).setListener(item -> onDuplicateConfirmed(draft, item)).show();
    }

    private void showDeleteDialog(DraftItem draft) {
        new DeleteDialog.Builder(this).setDraftItem(draft).setConfirmListener(item -> onDeleteConfirmed(draft, item)).show();
    }
}
