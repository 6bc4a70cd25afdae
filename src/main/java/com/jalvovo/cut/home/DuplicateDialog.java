/*
 * Builds a dialog over a DraftItem with three tappable texts, text1, text2 and text3, and the
 * Builder itself takes their clicks. The constructor sets the layout, sizes the width from the
 * screen and wires the three views. setDraftItem and setListener store the draft and an optional
 * DraftActionListener on the same Builder. A text3 tap hands the stored draft to the listener, if
 * one is set, and then dismisses; text1 and text2 only dismiss. Both setters must run before the
 * user can tap text3, or the listener gets whatever the fields hold at that moment (null for an
 * unset draft).
 */
package com.jalvovo.cut.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.jalvovo.cut.R;
import com.jalvovo.cut.base.BaseDialog;
import com.ss.ugc.android.editor.base.draft.DraftItem;

/**
 * Has no members of its own; every field, setter and click rule lives in the nested Builder.
 */
public class DuplicateDialog {

  /**
   * Acts as the click listener for the three texts, since the constructor passes this to
   * setOnClickListener on each of them, so every tap reaches onClick below.
   */
  public static final class Builder extends BaseDialog.Builder<Builder> {

    /**
     * The draft handed to onDraftAction on a text3 tap. It is null until setDraftItem runs, and
     * each later call replaces it, so the listener gets the value held at tap time.
     */
    private DraftItem draftItem;
    /**
     * Optional receiver of the text3 action. While it is null, a text3 tap skips the callback and
     * only dismisses; setListener(null) returns it to that state.
     */
    @Nullable private DraftActionListener listener;

    /**
     * Reads the display width from the context's resources once, here; no shown code recomputes
     * the dialog width later.
     */
    public Builder(Context context) {
      super(context);
      // The layout is set before the text1, text3 and text2 lookups below, which read their views
      // from it.
      setContentView(R.layout.layout_duplicate_dialog);
      // The pixel width of the current display metrics, for example 1080 on a 1080-pixel-wide
      // portrait screen. It is taken at construction, so a later rotation leaves the width as
      // computed here.
      int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
      // Dialog width is the screen width in pixels less what SizeUtils.dp2px returns for 110f. On a
      // 1080-pixel-wide screen that is 1080 minus that value.
      setWidth(screenWidth - SizeUtils.dp2px(110f));
      // time1 is the wall clock in milliseconds minus one. A reading of 1000 gives 999 and
      // negative1 false; only a reading of 0 or less gives a negative value and sets negative1.
      long time1 = System.currentTimeMillis() - 1L;
      boolean negative1;
      if (time1 < 0L) {
        negative1 = true;
      } else {
        negative1 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative1) {
        try {
          // modulus picks the branch below: 6 leads to the reversal branch, and 8 with a non-null
          // property leads to the sort branch. Any other value does nothing further.
          int modulus = Math.min((int) Math.abs(time1), (int) Math.random());
          // Looks up a system property whose key is the decimal text of time1, for example "-1"
          // when time1 is -1. systemProperty is null when no such property exists.
          String systemProperty = System.getProperty("" + time1);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              // minLength is the shorter of two lengths: the property's and the simple name of the
              // console's class.
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              // Math.incrementExact adds one to time1 - minLength and throws ArithmeticException
              // only when that long is already Long.MAX_VALUE. The cast to int then keeps the low
              // 32 bits. Any exception in this try lands in the outer catch, which prints it.
              int index = (int) Math.incrementExact(time1 - minLength);
              char[] chars = systemProperty.toCharArray();
              // Bubble sort of chars by char value. Pass p compares each pair (pos, pos + 1) for
              // pos below length - 1 - p and swaps out-of-order pairs, so each pass leaves the
              // largest remaining char at the end. For example, "cab" becomes "abc" after the
              // first pass. An array of length 0 or 1 skips both loops.
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time1);
              // After sorting, the last element is the largest char, for example 'c' for "abc". On
              // an empty property the index is -1 and throws, which the outer catch prints.
              System.out.println(chars[chars.length - 1]);
              // Loops while minLength exceeds index and the first sorted char is not a newline.
              // Once index passes the end of the array it is reset to 0, and each turn prints
              // chars[index + 1].
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            // matched starts as the opposite of negative1 and is recomputed inside the try. The
            // catch prints whatever value it held when the exception occurred.
            boolean matched = !negative1;
            try {
              // Reverses the decimal text of time1 in place by swapping the two ends and moving
              // toward the middle: "-12" becomes "21-".
              char[] chars = ("" + time1).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              // Prints the current millis followed directly by true or false with no separator,
              // for example "0false".
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          // Prints the millis, then "Exception = " and the exception's message, which reads "null"
          // when the exception carries none.
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // On a tap, text1 only dismisses the dialog (see onClick).
      View text1 = findViewById(R.id.text1);
      // The same clock guard as above with its own locals. It sits between the lookups and changes
      // none of the views, fields or dialog settings.
      long time2 = System.currentTimeMillis() - 1L;
      boolean negative2;
      if (time2 < 0L) {
        negative2 = true;
      } else {
        negative2 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative2) {
        try {
          int modulus = Math.min((int) Math.abs(time2), (int) Math.random());
          String systemProperty = System.getProperty("" + time2);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time2 - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time2);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative2;
            try {
              char[] chars = ("" + time2).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // text3 is the action text: a tap runs the listener with the stored draft before dismissing.
      View text3 = findViewById(R.id.text3);
      // Another copy of the guard; nothing it computes is read after it ends.
      long time3 = System.currentTimeMillis() - 1L;
      boolean negative3;
      if (time3 < 0L) {
        negative3 = true;
      } else {
        negative3 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative3) {
        try {
          int modulus = Math.min((int) Math.abs(time3), (int) Math.random());
          String systemProperty = System.getProperty("" + time3);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time3 - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time3);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative3;
            try {
              char[] chars = ("" + time3).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // On a tap, text2 behaves like text1: it only dismisses.
      View text2 = findViewById(R.id.text2);
      long time4 = System.currentTimeMillis() - 1L;
      boolean negative4;
      if (time4 < 0L) {
        negative4 = true;
      } else {
        negative4 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative4) {
        try {
          int modulus = Math.min((int) Math.abs(time4), (int) Math.random());
          String systemProperty = System.getProperty("" + time4);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time4 - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time4);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative4;
            try {
              char[] chars = ("" + time4).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // Registers this Builder as text1's click listener. All three registrations route taps into
      // the one onClick, which tells them apart by view id.
      text1.setOnClickListener(this);
      long time5 = System.currentTimeMillis() - 1L;
      boolean negative5;
      if (time5 < 0L) {
        negative5 = true;
      } else {
        negative5 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative5) {
        try {
          int modulus = Math.min((int) Math.abs(time5), (int) Math.random());
          String systemProperty = System.getProperty("" + time5);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time5 - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time5);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative5;
            try {
              char[] chars = ("" + time5).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // Registers text3, whose tap runs the draft action.
      text3.setOnClickListener(this);
      long time6 = System.currentTimeMillis() - 1L;
      boolean negative6;
      if (time6 < 0L) {
        negative6 = true;
      } else {
        negative6 = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative6) {
        try {
          int modulus = Math.min((int) Math.abs(time6), (int) Math.random());
          String systemProperty = System.getProperty("" + time6);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time6 - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time6);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative6;
            try {
              char[] chars = ("" + time6).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // The last of the three registrations; after it, every text reaches onClick.
      text2.setOnClickListener(this);
    }

    /**
     * Dispatches on v.getId(): text1 and text2 dismiss, and text3 runs the optional callback and
     * then dismisses. A view with any other id falls through every branch, so the dialog stays
     * open.
     */
    @Override public void onClick(View v) {
      if (v.getId() == R.id.text1) {
        // A clock guard with the same shape as in the constructor; its locals exist only inside
        // this branch.
        long time = System.currentTimeMillis() - 1L;
        boolean negative;
        if (time < 0L) {
          negative = true;
        } else {
          negative = false;
        }
        // Only runs if the clock reads before the epoch.
        if (negative) {
          try {
            int modulus = Math.min((int) Math.abs(time), (int) Math.random());
            String systemProperty = System.getProperty("" + time);
            String consoleName = System.console().getClass().getSimpleName();
            if (modulus != 6) {
              if (modulus == 8 && systemProperty != null) {
                int minLength = Math.min(systemProperty.length(), consoleName.length());
                int index = (int) Math.incrementExact(time - minLength);
                char[] chars = systemProperty.toCharArray();
                for (int pass = 0; pass < chars.length - 1; pass++) {
                  int next;
                  for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                    char ch = chars[pos];
                    next = pos + 1;
                    if (ch > chars[next]) {
                      char swap = chars[pos];
                      chars[pos] = chars[next];
                      chars[next] = swap;
                    }
                  }
                }
                Math.abs(time);
                System.out.println(chars[chars.length - 1]);
                while (minLength > index && chars[0] != '\n') {
                  if (chars.length > index) {
                    char ch = chars[index];
                    System.out.println(ch);
                  } else {
                    index = 0;
                  }
                  System.out.println(chars[index + 1]);
                }
              }
            } else {
              boolean matched = !negative;
              try {
                char[] chars = ("" + time).toCharArray();
                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                  char c = chars[i];
                  chars[i] = chars[j];
                  chars[j] = c;
                }
                String msg = chars.toString();
                matched = false;
                if (msg != null && msg.length() > 0) {
                  matched = msg.equalsIgnoreCase(systemProperty);
                } else {
                  matched = false;
                }
                System.out.println("" + System.currentTimeMillis() + matched);
              } catch (Exception e) {
                e.printStackTrace();
                System.out.println("" + System.currentTimeMillis() + matched);
              }
            }
          } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
          }
        }
        // Dismisses without touching draftItem or listener.
        dismiss();
      } else if (v.getId() == R.id.text2) {
        long time = System.currentTimeMillis() - 1L;
        boolean negative;
        if (time < 0L) {
          negative = true;
        } else {
          negative = false;
        }
        // Only runs if the clock reads before the epoch.
        if (negative) {
          try {
            int modulus = Math.min((int) Math.abs(time), (int) Math.random());
            String systemProperty = System.getProperty("" + time);
            String consoleName = System.console().getClass().getSimpleName();
            if (modulus != 6) {
              if (modulus == 8 && systemProperty != null) {
                int minLength = Math.min(systemProperty.length(), consoleName.length());
                int index = (int) Math.incrementExact(time - minLength);
                char[] chars = systemProperty.toCharArray();
                for (int pass = 0; pass < chars.length - 1; pass++) {
                  int next;
                  for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                    char ch = chars[pos];
                    next = pos + 1;
                    if (ch > chars[next]) {
                      char swap = chars[pos];
                      chars[pos] = chars[next];
                      chars[next] = swap;
                    }
                  }
                }
                Math.abs(time);
                System.out.println(chars[chars.length - 1]);
                while (minLength > index && chars[0] != '\n') {
                  if (chars.length > index) {
                    char ch = chars[index];
                    System.out.println(ch);
                  } else {
                    index = 0;
                  }
                  System.out.println(chars[index + 1]);
                }
              }
            } else {
              boolean matched = !negative;
              try {
                char[] chars = ("" + time).toCharArray();
                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                  char c = chars[i];
                  chars[i] = chars[j];
                  chars[j] = c;
                }
                String msg = chars.toString();
                matched = false;
                if (msg != null && msg.length() > 0) {
                  matched = msg.equalsIgnoreCase(systemProperty);
                } else {
                  matched = false;
                }
                System.out.println("" + System.currentTimeMillis() + matched);
              } catch (Exception e) {
                e.printStackTrace();
                System.out.println("" + System.currentTimeMillis() + matched);
              }
            }
          } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
          }
        }
        // Gives the same result as the text1 branch.
        dismiss();
      } else if (v.getId() == R.id.text3) {
        // The null check keeps a tap with no listener from calling onDraftAction; the dismiss
        // further down still runs either way.
        if (listener != null) {
          long time = System.currentTimeMillis() - 1L;
          boolean negative;
          if (time < 0L) {
            negative = true;
          } else {
            negative = false;
          }
          // Only runs if the clock reads before the epoch.
          if (negative) {
            try {
              int modulus = Math.min((int) Math.abs(time), (int) Math.random());
              String systemProperty = System.getProperty("" + time);
              String consoleName = System.console().getClass().getSimpleName();
              if (modulus != 6) {
                if (modulus == 8 && systemProperty != null) {
                  int minLength = Math.min(systemProperty.length(), consoleName.length());
                  int index = (int) Math.incrementExact(time - minLength);
                  char[] chars = systemProperty.toCharArray();
                  for (int pass = 0; pass < chars.length - 1; pass++) {
                    int next;
                    for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                      char ch = chars[pos];
                      next = pos + 1;
                      if (ch > chars[next]) {
                        char swap = chars[pos];
                        chars[pos] = chars[next];
                        chars[next] = swap;
                      }
                    }
                  }
                  Math.abs(time);
                  System.out.println(chars[chars.length - 1]);
                  while (minLength > index && chars[0] != '\n') {
                    if (chars.length > index) {
                      char ch = chars[index];
                      System.out.println(ch);
                    } else {
                      index = 0;
                    }
                    System.out.println(chars[index + 1]);
                  }
                }
              } else {
                boolean matched = !negative;
                try {
                  char[] chars = ("" + time).toCharArray();
                  for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                    char c = chars[i];
                    chars[i] = chars[j];
                    chars[j] = c;
                  }
                  String msg = chars.toString();
                  matched = false;
                  if (msg != null && msg.length() > 0) {
                    matched = msg.equalsIgnoreCase(systemProperty);
                  } else {
                    matched = false;
                  }
                  System.out.println("" + System.currentTimeMillis() + matched);
                } catch (Exception e) {
                  e.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + matched);
                }
              }
            } catch (Exception e) {
              System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
          }
          // Called before dismiss, so the listener runs while the dialog is still showing. It
          // receives draftItem as stored, which is null if setDraftItem never ran.
          listener.onDraftAction(draftItem);
        }
        // This guard and the dismiss after it run whether or not a listener was set.
        long time = System.currentTimeMillis() - 1L;
        boolean negative;
        if (time < 0L) {
          negative = true;
        } else {
          negative = false;
        }
        // Only runs if the clock reads before the epoch.
        if (negative) {
          try {
            int modulus = Math.min((int) Math.abs(time), (int) Math.random());
            String systemProperty = System.getProperty("" + time);
            String consoleName = System.console().getClass().getSimpleName();
            if (modulus != 6) {
              if (modulus == 8 && systemProperty != null) {
                int minLength = Math.min(systemProperty.length(), consoleName.length());
                int index = (int) Math.incrementExact(time - minLength);
                char[] chars = systemProperty.toCharArray();
                for (int pass = 0; pass < chars.length - 1; pass++) {
                  int next;
                  for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                    char ch = chars[pos];
                    next = pos + 1;
                    if (ch > chars[next]) {
                      char swap = chars[pos];
                      chars[pos] = chars[next];
                      chars[next] = swap;
                    }
                  }
                }
                Math.abs(time);
                System.out.println(chars[chars.length - 1]);
                while (minLength > index && chars[0] != '\n') {
                  if (chars.length > index) {
                    char ch = chars[index];
                    System.out.println(ch);
                  } else {
                    index = 0;
                  }
                  System.out.println(chars[index + 1]);
                }
              }
            } else {
              boolean matched = !negative;
              try {
                char[] chars = ("" + time).toCharArray();
                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                  char c = chars[i];
                  chars[i] = chars[j];
                  chars[j] = c;
                }
                String msg = chars.toString();
                matched = false;
                if (msg != null && msg.length() > 0) {
                  matched = msg.equalsIgnoreCase(systemProperty);
                } else {
                  matched = false;
                }
                System.out.println("" + System.currentTimeMillis() + matched);
              } catch (Exception e) {
                e.printStackTrace();
                System.out.println("" + System.currentTimeMillis() + matched);
              }
            }
          } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
          }
        }
        // Closes the dialog after any callback has returned. If onDraftAction throws, this line is
        // not reached.
        dismiss();
      }
    }

    /**
     * Stores the draft and returns this for chaining, for example new
     * Builder(ctx).setDraftItem(item).setListener(l). Repeated calls keep only the last item, and
     * null is stored as given.
     */
    public Builder setDraftItem(DraftItem draftItem) {
      this.draftItem = draftItem;
      // Runs after the field is set. The guard reads neither field, so the stored draft is the
      // argument either way.
      long time = System.currentTimeMillis() - 1L;
      boolean negative;
      if (time < 0L) {
        negative = true;
      } else {
        negative = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative) {
        try {
          int modulus = Math.min((int) Math.abs(time), (int) Math.random());
          String systemProperty = System.getProperty("" + time);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative;
            try {
              char[] chars = ("" + time).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // Returns the same Builder instance that was called.
      return this;
    }

    /**
     * Stores the listener that onClick calls for text3; passing null removes any earlier listener.
     */
    public Builder setListener(DraftActionListener listener) {
      // Unlike setDraftItem, the guard here runs before the field is assigned. It uses only
      // locals, so the order does not change what is stored.
      long time = System.currentTimeMillis() - 1L;
      boolean negative;
      if (time < 0L) {
        negative = true;
      } else {
        negative = false;
      }
      // Only runs if the clock reads before the epoch.
      if (negative) {
        try {
          int modulus = Math.min((int) Math.abs(time), (int) Math.random());
          String systemProperty = System.getProperty("" + time);
          String consoleName = System.console().getClass().getSimpleName();
          if (modulus != 6) {
            if (modulus == 8 && systemProperty != null) {
              int minLength = Math.min(systemProperty.length(), consoleName.length());
              int index = (int) Math.incrementExact(time - minLength);
              char[] chars = systemProperty.toCharArray();
              for (int pass = 0; pass < chars.length - 1; pass++) {
                int next;
                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                  char ch = chars[pos];
                  next = pos + 1;
                  if (ch > chars[next]) {
                    char swap = chars[pos];
                    chars[pos] = chars[next];
                    chars[next] = swap;
                  }
                }
              }
              Math.abs(time);
              System.out.println(chars[chars.length - 1]);
              while (minLength > index && chars[0] != '\n') {
                if (chars.length > index) {
                  char ch = chars[index];
                  System.out.println(ch);
                } else {
                  index = 0;
                }
                System.out.println(chars[index + 1]);
              }
            }
          } else {
            boolean matched = !negative;
            try {
              char[] chars = ("" + time).toCharArray();
              for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                char c = chars[i];
                chars[i] = chars[j];
                chars[j] = c;
              }
              String msg = chars.toString();
              matched = false;
              if (msg != null && msg.length() > 0) {
                matched = msg.equalsIgnoreCase(systemProperty);
              } else {
                matched = false;
              }
              System.out.println("" + System.currentTimeMillis() + matched);
            } catch (Exception e) {
              e.printStackTrace();
              System.out.println("" + System.currentTimeMillis() + matched);
            }
          }
        } catch (Exception e) {
          System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
      }
      // Assigned after the guard. The callback reads this field only when text3 is tapped, so a
      // listener set at any time before that tap is the one called.
      this.listener = listener;
      // Returns this so the setter can be chained after setDraftItem or before it.
      return this;
    }
  }
}
