package com.jalvovo.cut.home;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.y_2;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import app.draft.DraftManager;
import app.font.FontManager;
import app.ui.ViewClickHelper;

/**
 * Home screen: a drawer with rate, policy and share entries, a version label, and a vertical list
 * of drafts in rvWorks with select-all and delete controls. It asks for recording, camera, storage
 * and audio-settings permissions on first entry, and starts ads only when they are already
 * granted.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView add, del, back, you, zuo, sel, ivNull;
    private TextView tvNull;
    private DrawerLayout drawer;
    private RecyclerView rvWorks;
    private LinearLayout left;
    private ConstraintLayout rate, policy, share;
    private HomeAdapter homeAdapter;

    /**
     * These five permissions are requested together at 2398 with request code 1. Adding or
     * removing an entry changes what that single request asks for.
     */
    private final static String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS};

    /**
     * Finds every view, wires click listeners, builds the draft list and its callbacks, then
     * either requests permissions or starts ads, and finally calls setFb. The view lookups must
     * finish before the setOnClickListener calls from 821 on, or those calls meet null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity requires the super call before the activity sets its content or
        // touches its views.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. The lookups search the view tree this
        // inflates, and with no tree they return null, which would then fail at the
        // setOnClickListener calls from 821 onward.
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
        // hold a view with that id, or left stays null and left.setOnClickListener at 821 throws a
        // NullPointerException.
        left = findViewById(com.facebook.R.id.left);
        // Reassigned, not redeclared. It shares the method scope of the declaration at 49, and
        // every block in onCreate down to 2344 reuses that one variable.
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
        // The text is the str_version string, then " : ", then the value returned by c_2.d(). For
        // example, a label "Version" and a value "1.2" show as "Version : 1.2".
        tv_version.setText(y_2.b(R.string.str_version) + " : " + c_2.d());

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

        // f_2.b is applied to five of the clickable views: rate, policy, share, del and sel. add,
        // back, zuo, you and left are not passed to it.
        f_2.b(rate);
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
        f_2.b(policy);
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
        f_2.b(share);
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
        f_2.b(del);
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
        f_2.b(sel);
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

        // Runs once per onCreate, before the adapter is created at 1873 and attached at 1928.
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
        // layout manager is set before the adapter at 1928; a RecyclerView with no layout manager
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
        // Created after the layout manager is set and attached at 1928. Its three listeners are
        // registered after attachment, at 1930, 2164 and 2282.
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
                // The position is logged before the isFastClick gate, so every tap is recorded,
                // including those the gate stops.
                o_2.i(" HomeAdapter ItemClick :" + position);
                // goEditActivity runs only when isFastClick(viewId) returns true. A false result
                // leaves the tap logged at 1987 and does nothing else.
                if (ViewClickHelper.isFastClick(viewId)) {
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
                // Logged before the gate at 2104, so rejected taps still appear in the log.
                o_2.i(" HomeAdapter DIDD ItemClick : " + position);
                // showBottomDialog runs only when isFastClick(viewId) returns true. On false, the
                // tap is only logged at 2103.
                if (ViewClickHelper.isFastClick(viewId)) {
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
                // The select icon changes only on a checked event. refreshDelIcon at 2278 runs on
                // both checked and unchecked events.
                if (isChecked) {
                    // Declared inside the isChecked branch, so it is visible only up to 2222 and
                    // does not clash with the stamp declared at 2224.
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
                // one at 2168 is scoped to that block. Moving this declaration inside the if, or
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

        // This call passes an EmptyListener, so it binds to the setOnChooseAllListener overload
        // that takes that type, not the ChooseAllListener one used at 2164.
        homeAdapter.setOnChooseAllListener(new HomeAdapter.EmptyListener() {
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
                    permissions, 1);
        } else {
            intiAds();
        }
        // setFb runs on both branches of the permission check, and always after it.
        setFb();
    }

}
