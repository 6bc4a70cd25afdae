package com.jalvovo.cut.clip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Activity that handles clicks for its own title bar. The ratio area, back and share views all
 * send their clicks to this class's single onClick, which tells them apart by view.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {
    private ConstraintLayout title;
    private ConstraintLayout ratio;
    private ImageView back;
    private ImageView share;
    private TextView tvRatio;

    // Looks up the title bar's child views and attaches click handling to them.
    private void initTitleView() {
        // Resolve title first, because every other lookup in this method searches inside title. If
        // the layout has no R.id.title, the ratio lookup on the next assignment fails.
        title = findViewById(R.id.title);

        // The guarded block that follows runs only when milli - 1 is negative, which means the
        // clock reads 0 ms or less since the epoch. For a reading of 1,000 the check sees 999, so
        // the block is skipped and setup goes straight on to the ratio lookup.
        long milli = System.currentTimeMillis();
        boolean astronomical;
        if ((milli - 1) < 0) {
            astronomical = true;
        } else {
            astronomical = false;
        }
        if (astronomical) {
            // This catch turns any exception from the block into one printed line so the view
            // lookups after it still run. For example, System.console() returns null when no
            // console is attached, and the getClass() call on it would otherwise abort
            // initTitleView.
            try {
                // Math.random() returns a value in [0, 1), so the cast to int always gives 0. That
                // means numberOne is the smaller of 0 and the cast absolute value, and it is never
                // above 0.
                int numberOne = Math.min((int) Math.abs(milli - 1), (int) Math.random());
                // The property key is the decimal text of milli - 1. getProperty returns null when
                // no such key exists, and that null is tested before prop is used.
                String prop = System.getProperty((milli - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                // minLength is bounded by the shorter string. For a prop of length
                                // 5 and a name of length 3 it is 3.
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milli - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                // This is an in-place ascending bubble sort by char code, so the
                                // largest char ends up at chars[chars.length-1]. For example,
                                // "cab" becomes "abc". An empty prop makes chars.length-1 equal to
                                // -1, and the print that follows throws
                                // ArrayIndexOutOfBoundsException, which the outer catch handles.
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milli - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // Inside this block astronomical is true, so getValue starts out false.
                        // That starting value is what the catch below prints if anything in the
                        // try fails.
                        boolean getValue = astronomical == false;
                        try {
                            String source = milli - 1 + "";
                            char[] c = source.toCharArray();
                            // Two indices walk toward each other and swap, reversing the digit
                            // chars in place. For example, "1234" becomes "4321". A one-char
                            // source needs no swap, because i < j fails immediately.
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                getValue = false;
                            } else {
                                getValue = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + getValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + getValue);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Searching from title limits the match to views inside the title bar, even if the same id
        // appears elsewhere in the activity layout.
        ratio = (ConstraintLayout) title.findViewById(R.id.ratio);

        // This guard repeats the time check above, so the block runs only for a clock reading of 0
        // ms or less. Its exceptions are likewise caught and printed so the back lookup still
        // happens.
        long milliSecond = System.currentTimeMillis();
        boolean Astronomical;
        if ((milliSecond - 1) < 0) {
            Astronomical = true;
        } else {
            Astronomical = false;
        }
        if (Astronomical) {
            try {
                // As above, the int cast of Math.random() is always 0, so numberOne is never above
                // 0.
                int numberOne = Math.min((int) Math.abs(milliSecond - 1), (int) Math.random());
                String prop = System.getProperty((milliSecond - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milliSecond - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milliSecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // trueFalse starts out false, since Astronomical is true inside this
                        // block. The catch prints that value when the try fails.
                        boolean trueFalse = Astronomical == false;
                        try {
                            String source = milliSecond - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                trueFalse = false;
                            } else {
                                trueFalse = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + trueFalse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + trueFalse);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // back must be assigned before its click listener is set further down. A null here would
        // make that setOnClickListener call throw.
        back = (ImageView) title.findViewById(R.id.back);

        // This is the same time guard with the same rule: the block is entered only when
        // Millisecond - 1 is negative, and any exception in it is caught and printed.
        long Millisecond = System.currentTimeMillis();
        boolean AstronomicalFigures;
        if ((Millisecond - 1) < 0) {
            AstronomicalFigures = true;
        } else {
            AstronomicalFigures = false;
        }
        if (AstronomicalFigures) {
            try {
                int numberOne = Math.min((int) Math.abs(Millisecond - 1), (int) Math.random());
                String prop = System.getProperty((Millisecond - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(Millisecond - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(Millisecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // currentIs starts out false, because AstronomicalFigures is true whenever
                        // this block runs.
                        boolean currentIs = AstronomicalFigures == false;
                        try {
                            String source = Millisecond - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                currentIs = false;
                            } else {
                                currentIs = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + currentIs);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + currentIs);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // share is looked up inside title and must be non-null by the final line of this method,
        // where its listener is set.
        share = (ImageView) title.findViewById(R.id.share);

        // The block runs only for a clock reading of 0 ms or less. An empty or missing property
        // and a null console are both absorbed by the catch that follows.
        long milli2 = System.currentTimeMillis();
        boolean astronomical2;
        if ((milli2 - 1) < 0) {
            astronomical2 = true;
        } else {
            astronomical2 = false;
        }
        if (astronomical2) {
            try {
                int numberOne = Math.min((int) Math.abs(milli2 - 1), (int) Math.random());
                String prop = System.getProperty((milli2 - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milli2 - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milli2 - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // isSuccess starts out false, since astronomical2 is true inside this
                        // block.
                        boolean isSuccess = astronomical2 == false;
                        try {
                            String source = milli2 - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                isSuccess = false;
                            } else {
                                isSuccess = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + isSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + isSuccess);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // tvRatio is only looked up here. This method never gives it a click listener, so taps on
        // the label reach onClick only through the ratio container.
        tvRatio = (TextView) title.findViewById(R.id.tv_ratio);

        // This is the same time guard. A reading of 1,000 ms gives 999, which is not negative, so
        // the block is skipped.
        long millis = System.currentTimeMillis();
        boolean isAstronomicalFigures;
        if ((millis - 1) < 0) {
            isAstronomicalFigures = true;
        } else {
            isAstronomicalFigures = false;
        }
        if (isAstronomicalFigures) {
            try {
                int numberOne = Math.min((int) Math.abs(millis - 1), (int) Math.random());
                String prop = System.getProperty((millis - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(millis - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(millis - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // consoleStringTrue starts out false, because isAstronomicalFigures is
                        // true inside this block.
                        boolean consoleStringTrue = isAstronomicalFigures == false;
                        try {
                            String source = millis - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                consoleStringTrue = false;
                            } else {
                                consoleStringTrue = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + consoleStringTrue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + consoleStringTrue);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Listeners are attached only after all five lookups, so ratio, back and share are already
        // assigned. ratio is the first to send clicks to this activity.
        ratio.setOnClickListener(this);

        // The block runs only for a clock reading of 0 ms or less, and its exceptions are printed
        // rather than rethrown so back still gets its listener.
        long milliBeInterceptedSecond = System.currentTimeMillis();
        boolean astronomicalFigure;
        if ((milliBeInterceptedSecond - 1) < 0) {
            astronomicalFigure = true;
        } else {
            astronomicalFigure = false;
        }
        if (astronomicalFigure) {
            try {
                // The int cast of Math.random() is always 0, so azIndex is never above 0.
                int azIndex = Math.min((int) Math.abs(milliBeInterceptedSecond - 1), (int) Math.random());
                String property = System.getProperty((milliBeInterceptedSecond - 1) + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (azIndex) {
                    case 8:
                            if (property!=null) {
                                int minIndexValue = Math.min(property.length(), simpleName.length());
                                int deltaIndexValue = (int)Math.incrementExact(milliBeInterceptedSecond - 1 - minIndexValue);
                                char[] chars = property.toCharArray();
                                // This is an ascending bubble sort in place, so after it the
                                // largest char sits at the last index. An empty property leaves a
                                // zero-length array, and the print that follows throws into the
                                // outer catch.
                                for (int i1=0;i1<chars.length-1;i1++) {
                                    for (int j=0;j<chars.length-1-i1;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milliBeInterceptedSecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnDeltaIndexValue = deltaIndexValue;
                                while(minIndexValue > returnDeltaIndexValue && chars[0]!='\n') {
                                    if (chars.length > returnDeltaIndexValue) {
                                        System.out.println(chars[returnDeltaIndexValue]);
                                    } else {
                                        returnDeltaIndexValue = 0;
                                    }
                                    System.out.println(chars[returnDeltaIndexValue+1]);
                                }
                            }
                        break;
                    case 6:
                        // signMillis starts out false, since astronomicalFigure is true inside
                        // this block.
                        boolean signMillis = astronomicalFigure == false;
                        try {
                            String signMillisSource = milliBeInterceptedSecond - 1 + "";
                            char[] signMillisSourceChars = signMillisSource.toCharArray();
                            // The digits of the time string are swapped end to end. For example,
                            // "987" becomes "789".
                            for (int i2=0,j1=signMillisSourceChars.length-1;i2<j1;i2++,j1--) {
                                char temp = signMillisSourceChars[i2];
                                signMillisSourceChars[i2] = signMillisSourceChars[j1];
                                signMillisSourceChars[j1] = temp;
                            }
                            String signMillisSourceCharsString = signMillisSourceChars.toString();
                            if (signMillisSourceCharsString ==null || signMillisSourceCharsString.length() <= 0) {
                                signMillis = false;
                            } else {
                                signMillis = signMillisSourceCharsString.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + signMillis);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + signMillis);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // back is the second view wired to this activity's onClick. The order of the three
        // setOnClickListener calls does not change which handler runs.
        back.setOnClickListener(this);

        // This is the last time guard before share is wired. It is entered only when
        // interceptMillisecond - 1 is negative, and any exception in it is caught and printed.
        long interceptMillisecond = System.currentTimeMillis();
        boolean afterInterceptAstronomicalFigures;
        if ((interceptMillisecond - 1) < 0) {
            afterInterceptAstronomicalFigures = true;
        } else {
            afterInterceptAstronomicalFigures = false;
        }
        if (afterInterceptAstronomicalFigures) {
            try {
                // The int cast of Math.random() is always 0, so afterInterceptStreet is never
                // above 0.
                int afterInterceptStreet = Math.min((int) Math.abs(interceptMillisecond - 1), (int) Math.random());
                String afterInterceptProp = System.getProperty((interceptMillisecond - 1) + "");
                String afterInterceptName = System.console().getClass().getSimpleName();
                switch (afterInterceptStreet) {
                    case 8:
                            if (afterInterceptProp!=null) {
                                int afterInterceptMinLength = Math.min(afterInterceptProp.length(), afterInterceptName.length());
                                int afterInterceptDeltaIndex = (int)Math.incrementExact(interceptMillisecond - 1 - afterInterceptMinLength);
                                char[] afterInterceptChars = afterInterceptProp.toCharArray();
                                for (int i=0;i<afterInterceptChars.length-1;i++) {
                                    for (int j=0;j<afterInterceptChars.length-1-i;j++) {
                                        if (afterInterceptChars[j]>afterInterceptChars[j+1]) {
                                            char temp = afterInterceptChars[j];
                                            afterInterceptChars[j]=afterInterceptChars[j+1];
                                            afterInterceptChars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(interceptMillisecond - 1);
                                System.out.println(afterInterceptChars[afterInterceptChars.length-1]);
                                int returnIndex = afterInterceptDeltaIndex;
                                while(afterInterceptMinLength > returnIndex && afterInterceptChars[0]!='\n') {
                                    if (afterInterceptChars.length > returnIndex) {
                                        System.out.println(afterInterceptChars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(afterInterceptChars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        // afterIsSuccess starts out false, since afterInterceptAstronomicalFigures
                        // is true inside this block.
                        boolean afterIsSuccess = afterInterceptAstronomicalFigures == false;
                        try {
                            String afterInterceptSource = interceptMillisecond - 1 + "";
                            char[] afterInterceptToCharArray = afterInterceptSource.toCharArray();
                            for (int i=0,j=afterInterceptToCharArray.length-1;i<j;i++,j--) {
                                char temp = afterInterceptToCharArray[i];
                                afterInterceptToCharArray[i] = afterInterceptToCharArray[j];
                                afterInterceptToCharArray[j] = temp;
                            }
                            String afterInterceptTarget = afterInterceptToCharArray.toString();
                            if (afterInterceptTarget ==null || afterInterceptTarget.length() <= 0) {
                                afterIsSuccess = false;
                            } else {
                                afterIsSuccess = afterInterceptTarget.equalsIgnoreCase(afterInterceptProp);
                            }
                            System.out.println(System.currentTimeMillis() + "" + afterIsSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + afterIsSuccess);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // share is wired last. After this line all three clickable title views send clicks to the
        // same onClick in this activity.
        share.setOnClickListener(this);
    }

}
