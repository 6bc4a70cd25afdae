package com.jalvovo.cut.home;

import android.Manifest;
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

import app.font.AppViewModelHolder;
import app.font.ResourceInitializer;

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
    private ImageView add;
    private LinearLayout left;
    private ImageView del;
    private ImageView you;
    private ImageView zuo;
    private ImageView sel;
    private DrawerLayout drawer;
    private ConstraintLayout policy;
    private ConstraintLayout rate;
    private ConstraintLayout share;
    private ImageView back;

    private LoadingDialog loadingDialog;
    private HomeAdapter homeAdapter;
    private String spFLName = "FLApplication";
    private String isALDNNKey = "isAppLinkDataNotNullKey";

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

}
