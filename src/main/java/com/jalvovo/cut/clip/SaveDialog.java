/*
 * Builds a dialog that offers two options and a close control, and reports option taps to a
 * callback the caller can supply. The constructor sets the layout and the width, looks up the
 * three views by id, and registers the builder as the click listener of each. setListener can
 * store a PlaybackCallback in the action field at any later point. onClick compares the tapped
 * view's id with the same three literals. The close id only dismisses, and each option id calls
 * its matching callback method when one is set and then dismisses.
 */
package com.jalvovo.cut.clip;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.jalvovo.cut.base.BaseDialog;

import java.io.PrintStream;

/**
 * Has no fields or methods of its own, so all behaviour lives in the nested Builder. A caller
 * creates the Builder, optionally gives it a callback through setListener, and then uses it
 * through the BaseDialog.Builder type it extends.
 */
public class SaveDialog {

   /**
    * Builder for the save dialog. Its layout has two option views and a close view, all routed
    * through this builder's onClick. The options may forward to a nullable PlaybackCallback, and
    * every recognised click ends by dismissing the dialog.
    */
   public static final class Builder extends BaseDialog.Builder<Builder> {
      /**
       * Stays null unless a callback is given. onClick checks it before each call, so with no
       * callback the two options still dismiss the dialog but notify nobody.
       */
      @Nullable
      private PlaybackCallback action;

      /**
       * The context's resources supply the display width, and widthPixels is read only once, here.
       * The dialog width therefore comes from the display metrics at the moment the builder is
       * constructed, and later changes to those metrics are not applied by this class.
       */
      public Builder(Context context) {
         // setContentView, setWidth and findViewById are not declared in this class, so they come
         // from BaseDialog.Builder. Java requires this super call to come before any other
         // statement in the constructor, which places the base set-up ahead of all three.
         super(context);
         // The content view is set first because the three findViewById lookups below depend on this
         // layout. Looking them up earlier would leave nothing to attach the listeners to.
         this.setContentView(2131558528);
         // The dialog is as wide as the display minus whatever SizeUtils.dp2px(110.0F) returns. For example, a
         // display 1080 pixels wide where that call returns 330 gives a width of 750.
         this.setWidth(context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(110.0F));
         // The clock never reads before the epoch, so blocks guarded like this one do not run.
         long firstClock = System.currentTimeMillis() - 1L;
         boolean firstBeforeEpoch;
         if (firstClock < 0L) {
            firstBeforeEpoch = true;
         } else {
            firstBeforeEpoch = false;
         }
         if (firstBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(firstClock), (int) Math.random());
               String property = System.getProperty("" + firstClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(firstClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(firstClock);
                     PrintStream out = System.out;
                     char shown = chars[chars.length - 1];
                     while (true) {
                        out.println(shown);
                        if (shorter <= index || chars[0] == '\n') {
                           break;
                        }
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        out = System.out;
                        shown = chars[index + 1];
                     }
                  }
               } else {
                  boolean matches = !firstBeforeEpoch;
                  try {
                     char[] digits = ("" + firstClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // The id looked up here is the same literal onClick compares against to run the first
         // option. Change both together or the click falls through every branch.
         View firstOptionView = this.findViewById(2131363083);
         long secondClock = System.currentTimeMillis() - 1L;
         boolean secondBeforeEpoch;
         if (secondClock < 0L) {
            secondBeforeEpoch = true;
         } else {
            secondBeforeEpoch = false;
         }
         if (secondBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(secondClock), (int) Math.random());
               String property = System.getProperty("" + secondClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(secondClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(secondClock);
                     PrintStream out = System.out;
                     char shown = chars[chars.length - 1];
                     while (true) {
                        out.println(shown);
                        if (shorter <= index || chars[0] == '\n') {
                           break;
                        }
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        out = System.out;
                        shown = chars[index + 1];
                     }
                  }
               } else {
                  boolean matches = !secondBeforeEpoch;
                  try {
                     char[] digits = ("" + secondClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // Same pairing as above, for the second option's id in onClick.
         View secondOptionView = this.findViewById(2131363153);
         long thirdClock = System.currentTimeMillis() - 1L;
         boolean thirdBeforeEpoch;
         if (thirdClock < 0L) {
            thirdBeforeEpoch = true;
         } else {
            thirdBeforeEpoch = false;
         }
         if (thirdBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(thirdClock), (int) Math.random());
               String property = System.getProperty("" + thirdClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(thirdClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(thirdClock);
                     System.out.println(chars[chars.length - 1]);
                     while (shorter > index && chars[0] != '\n') {
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        System.out.println(chars[index + 1]);
                     }
                  }
               } else {
                  boolean matches = !thirdBeforeEpoch;
                  try {
                     char[] digits = ("" + thirdClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // The close view's id must also match the first branch in onClick. That branch only
         // dismisses and never touches the callback.
         View closeView = this.findViewById(2131362381);
         long fourthClock = System.currentTimeMillis() - 1L;
         boolean fourthBeforeEpoch;
         if (fourthClock < 0L) {
            fourthBeforeEpoch = true;
         } else {
            fourthBeforeEpoch = false;
         }
         if (fourthBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(fourthClock), (int) Math.random());
               String property = System.getProperty("" + fourthClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(fourthClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(fourthClock);
                     System.out.println(chars[chars.length - 1]);
                     while (shorter > index && chars[0] != '\n') {
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        System.out.println(chars[index + 1]);
                     }
                  }
               } else {
                  boolean matches = !fourthBeforeEpoch;
                  try {
                     char[] digits = ("" + fourthClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // The builder itself is the listener for all three views, so onClick has to tell them apart
         // by view id.
         firstOptionView.setOnClickListener(this);
         long fifthClock = System.currentTimeMillis() - 1L;
         boolean fifthBeforeEpoch;
         if (fifthClock < 0L) {
            fifthBeforeEpoch = true;
         } else {
            fifthBeforeEpoch = false;
         }
         if (fifthBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(fifthClock), (int) Math.random());
               String property = System.getProperty("" + fifthClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(fifthClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(fifthClock);
                     System.out.println(chars[chars.length - 1]);
                     while (shorter > index && chars[0] != '\n') {
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        System.out.println(chars[index + 1]);
                     }
                  }
               } else {
                  boolean matches = !fifthBeforeEpoch;
                  try {
                     char[] digits = ("" + fifthClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // If any of the three lookups returned null, the matching setOnClickListener call throws
         // a NullPointerException and construction fails, so the layout must hold a view with each
         // of the three ids. onClick looks only at the id of the view it receives, so the order of
         // the three registrations does not affect which branch a tap takes.
         secondOptionView.setOnClickListener(this);
         long sixthClock = System.currentTimeMillis() - 1L;
         boolean sixthBeforeEpoch;
         if (sixthClock < 0L) {
            sixthBeforeEpoch = true;
         } else {
            sixthBeforeEpoch = false;
         }
         if (sixthBeforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(sixthClock), (int) Math.random());
               String property = System.getProperty("" + sixthClock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(sixthClock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(sixthClock);
                     System.out.println(chars[chars.length - 1]);
                     while (shorter > index && chars[0] != '\n') {
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        System.out.println(chars[index + 1]);
                     }
                  }
               } else {
                  boolean matches = !sixthBeforeEpoch;
                  try {
                     char[] digits = ("" + sixthClock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // This is the last registration. Any view in the layout that is not registered here never
         // reaches onClick.
         closeView.setOnClickListener(this);
      }

      /**
       * Replaces whatever callback was stored before, and passing null turns notification off
       * again while the two options still dismiss. onClick reads the field at tap time, so a
       * callback set after construction, or changed between taps, is the one that gets notified.
       * The method returns this so it can be chained, as in new
       * SaveDialog.Builder(context).setListener(callback).
       */
      public Builder setListener(@Nullable PlaybackCallback action) {
         // The builder keeps this reference as given, and the same object receives both
         // onFirstOptionClick and onSecondOptionClick, depending on which option view was tapped.
         this.action = action;
         return this;
      }

      /**
       * Receives taps from all three views because the constructor passed this builder to each
       * setOnClickListener call. Each tap calls at most one callback method, and each of the three
       * known ids ends in exactly one dismiss call. For example, a tap on the view whose id is
       * 2131363153 fails the first two id tests, calls onSecondOptionClick if action is not null,
       * and then dismisses. A tap on 2131363083 calls onFirstOptionClick instead, and a tap on
       * 2131362381 only dismisses.
       */
      @Override
      public void onClick(View view) {
         // The id is read once, before any branch. An id that matches none of the three branches
         // leaves the dialog open and does nothing.
         int id = view.getId();
         // This uses the same before-epoch guard as the constructor, and the block it guards does not
         // run. Nothing in it affects which branch below is taken.
         long clock = System.currentTimeMillis() - 1L;
         // Only the guarded blocks in the three branches assign this flag. No id test, null check,
         // callback call or dismiss reads it, so it never changes which option is reported or
         // whether the dialog closes.
         boolean matched = false;
         boolean beforeEpoch;
         if (clock < 0L) {
            beforeEpoch = true;
         } else {
            beforeEpoch = false;
         }
         if (beforeEpoch) {
            try {
               int pick = Math.min((int) Math.abs(clock), (int) Math.random());
               String property = System.getProperty("" + clock);
               String consoleName = System.console().getClass().getSimpleName();
               if (pick != 6) {
                  if (pick == 8 && property != null) {
                     int shorter = Math.min(property.length(), consoleName.length());
                     int index = (int) Math.incrementExact(clock - shorter);
                     char[] chars = property.toCharArray();
                     for (int pass = 0; pass < chars.length - 1; pass++) {
                        int next;
                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                           char current = chars[pos];
                           next = pos + 1;
                           if (current > chars[next]) {
                              char swap = chars[pos];
                              chars[pos] = chars[next];
                              chars[next] = swap;
                           }
                        }
                     }
                     Math.abs(clock);
                     PrintStream out = System.out;
                     char shown = chars[chars.length - 1];
                     while (true) {
                        out.println(shown);
                        if (shorter <= index || chars[0] == '\n') {
                           break;
                        }
                        if (chars.length > index) {
                           char item = chars[index];
                           System.out.println(item);
                        } else {
                           index = 0;
                        }
                        out = System.out;
                        shown = chars[index + 1];
                     }
                  }
               } else {
                  boolean matches = !beforeEpoch;
                  try {
                     char[] digits = ("" + clock).toCharArray();
                     int right = digits.length - 1;
                     for (int left = 0; left < right; left++, right--) {
                        char held = digits[left];
                        digits[left] = digits[right];
                        digits[right] = held;
                     }
                     String text = digits.toString();
                     matches = false;
                     if (text != null && text.length() > 0) {
                        matches = text.equalsIgnoreCase(property);
                     } else {
                        matches = false;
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
         // Close branch. It only dismisses, whether or not a callback is set.
         if (id == 2131362381) {
            long branchClock = System.currentTimeMillis() - 1L;
            boolean branchBeforeEpoch;
            if (branchClock < 0L) {
               branchBeforeEpoch = true;
            } else {
               branchBeforeEpoch = false;
            }
            // The label lets an early exit leave just this block, so the dismiss call after it is
            // still reached on every path.
            guard: {
               if (branchBeforeEpoch) {
                  try {
                     int pick = Math.min((int) Math.abs(branchClock), (int) Math.random());
                     String property = System.getProperty("" + branchClock);
                     String consoleName = System.console().getClass().getSimpleName();
                     if (pick != 6) {
                        if (pick == 8 && property != null) {
                           int shorter = Math.min(property.length(), consoleName.length());
                           int index = (int) Math.incrementExact(branchClock - shorter);
                           char[] chars = property.toCharArray();
                           for (int pass = 0; pass < chars.length - 1; pass++) {
                              int next;
                              for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                 char current = chars[pos];
                                 next = pos + 1;
                                 if (current > chars[next]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[next];
                                    chars[next] = swap;
                                 }
                              }
                           }
                           Math.abs(branchClock);
                           PrintStream out = System.out;
                           char shown = chars[chars.length - 1];
                           while (true) {
                              out.println(shown);
                              if (shorter <= index || chars[0] == '\n') {
                                 break;
                              }
                              if (chars.length > index) {
                                 char item = chars[index];
                                 System.out.println(item);
                              } else {
                                 index = 0;
                              }
                              out = System.out;
                              shown = chars[index + 1];
                           }
                        }
                     } else {
                        boolean fallback = !branchBeforeEpoch;
                        Exception e;
                        failed: {
                           String text;
                           try {
                              char[] digits = ("" + branchClock).toCharArray();
                              int right = digits.length - 1;
                              for (int left = 0; left < right; left++, right--) {
                                 char held = digits[left];
                                 digits[left] = digits[right];
                                 digits[right] = held;
                              }
                              text = digits.toString();
                           } catch (Exception caught) {
                              e = caught;
                              matched = fallback;
                              break failed;
                           }
                           try {
                              if (text != null && text.length() > 0) {
                                 matched = text.equalsIgnoreCase(property);
                              }
                              System.out.println("" + System.currentTimeMillis() + matched);
                              break guard;
                           } catch (Exception caught) {
                              e = caught;
                           }
                        }
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                     }
                  } catch (Exception e) {
                     System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                  }
               }
            }
            // Dismiss runs unconditionally for the close view.
            this.dismiss();
         } else if (id == 2131363083) {
            // The field is nullable. Without this check the first option would throw instead of just
            // closing the dialog.
            if (this.action != null) {
               long branchClock = System.currentTimeMillis() - 1L;
               boolean branchBeforeEpoch;
               if (branchClock < 0L) {
                  branchBeforeEpoch = true;
               } else {
                  branchBeforeEpoch = false;
               }
               if (branchBeforeEpoch) {
                  try {
                     int pick = Math.min((int) Math.abs(branchClock), (int) Math.random());
                     String property = System.getProperty("" + branchClock);
                     String consoleName = System.console().getClass().getSimpleName();
                     if (pick != 6) {
                        if (pick == 8 && property != null) {
                           int shorter = Math.min(property.length(), consoleName.length());
                           int index = (int) Math.incrementExact(branchClock - shorter);
                           char[] chars = property.toCharArray();
                           for (int pass = 0; pass < chars.length - 1; pass++) {
                              int next;
                              for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                 char current = chars[pos];
                                 next = pos + 1;
                                 if (current > chars[next]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[next];
                                    chars[next] = swap;
                                 }
                              }
                           }
                           Math.abs(branchClock);
                           PrintStream out = System.out;
                           char shown = chars[chars.length - 1];
                           while (true) {
                              out.println(shown);
                              if (shorter <= index || chars[0] == '\n') {
                                 break;
                              }
                              if (chars.length > index) {
                                 char item = chars[index];
                                 System.out.println(item);
                              } else {
                                 index = 0;
                              }
                              out = System.out;
                              shown = chars[index + 1];
                           }
                        }
                     } else {
                        boolean matches = !branchBeforeEpoch;
                        try {
                           char[] digits = ("" + branchClock).toCharArray();
                           int right = digits.length - 1;
                           for (int left = 0; left < right; left++, right--) {
                              char held = digits[left];
                              digits[left] = digits[right];
                              digits[right] = held;
                           }
                           String text = digits.toString();
                           matches = false;
                           if (text != null && text.length() > 0) {
                              matches = text.equalsIgnoreCase(property);
                           } else {
                              matches = false;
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
               // This is called before dismiss. Anything the callback does runs while the dialog has
               // not yet been told to close.
               this.action.onFirstOptionClick();
            }
            // The dismiss below sits outside the null check, so the first option closes the dialog
            // even when no callback was given.
            long branchClock = System.currentTimeMillis() - 1L;
            boolean branchBeforeEpoch;
            if (branchClock < 0L) {
               branchBeforeEpoch = true;
            } else {
               branchBeforeEpoch = false;
            }
            // As in the close branch, the label confines early exits to this block so dismiss still
            // follows.
            guard: {
               if (branchBeforeEpoch) {
                  try {
                     int pick = Math.min((int) Math.abs(branchClock), (int) Math.random());
                     String property = System.getProperty("" + branchClock);
                     String consoleName = System.console().getClass().getSimpleName();
                     if (pick != 6) {
                        if (pick == 8 && property != null) {
                           int shorter = Math.min(property.length(), consoleName.length());
                           int index = (int) Math.incrementExact(branchClock - shorter);
                           char[] chars = property.toCharArray();
                           for (int pass = 0; pass < chars.length - 1; pass++) {
                              int next;
                              for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                 char current = chars[pos];
                                 next = pos + 1;
                                 if (current > chars[next]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[next];
                                    chars[next] = swap;
                                 }
                              }
                           }
                           Math.abs(branchClock);
                           PrintStream out = System.out;
                           char shown = chars[chars.length - 1];
                           while (true) {
                              out.println(shown);
                              if (shorter <= index || chars[0] == '\n') {
                                 break;
                              }
                              if (chars.length > index) {
                                 char item = chars[index];
                                 System.out.println(item);
                              } else {
                                 index = 0;
                              }
                              out = System.out;
                              shown = chars[index + 1];
                           }
                        }
                     } else {
                        boolean fallback = !branchBeforeEpoch;
                        Exception e;
                        failed: {
                           String text;
                           try {
                              char[] digits = ("" + branchClock).toCharArray();
                              int right = digits.length - 1;
                              for (int left = 0; left < right; left++, right--) {
                                 char held = digits[left];
                                 digits[left] = digits[right];
                                 digits[right] = held;
                              }
                              text = digits.toString();
                           } catch (Exception caught) {
                              e = caught;
                              matched = fallback;
                              break failed;
                           }
                           try {
                              if (text != null && text.length() > 0) {
                                 matched = text.equalsIgnoreCase(property);
                              }
                              System.out.println("" + System.currentTimeMillis() + matched);
                              break guard;
                           } catch (Exception caught) {
                              e = caught;
                           }
                        }
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                     }
                  } catch (Exception e) {
                     System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                  }
               }
            }
            // Reached for the first option with or without a callback.
            this.dismiss();
         } else if (id == 2131363153) {
            // The callback call is inside this check, but the dismiss at the end of the branch is
            // not. A null callback still closes the dialog.
            if (this.action != null) {
               long branchClock = System.currentTimeMillis() - 1L;
               boolean branchBeforeEpoch;
               if (branchClock < 0L) {
                  branchBeforeEpoch = true;
               } else {
                  branchBeforeEpoch = false;
               }
               // The label wraps only the guarded block, so leaving it early still reaches the
               // callback call that follows.
               guard: {
                  if (branchBeforeEpoch) {
                     try {
                        int pick = Math.min((int) Math.abs(branchClock), (int) Math.random());
                        String property = System.getProperty("" + branchClock);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                           if (pick == 8 && property != null) {
                              int shorter = Math.min(property.length(), consoleName.length());
                              int index = (int) Math.incrementExact(branchClock - shorter);
                              char[] chars = property.toCharArray();
                              for (int pass = 0; pass < chars.length - 1; pass++) {
                                 int next;
                                 for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                       char swap = chars[pos];
                                       chars[pos] = chars[next];
                                       chars[next] = swap;
                                    }
                                 }
                              }
                              Math.abs(branchClock);
                              PrintStream out = System.out;
                              char shown = chars[chars.length - 1];
                              while (true) {
                                 out.println(shown);
                                 if (shorter <= index || chars[0] == '\n') {
                                    break;
                                 }
                                 if (chars.length > index) {
                                    char item = chars[index];
                                    System.out.println(item);
                                 } else {
                                    index = 0;
                                 }
                                 out = System.out;
                                 shown = chars[index + 1];
                              }
                           }
                        } else {
                           boolean fallback = !branchBeforeEpoch;
                           Exception e;
                           failed: {
                              String text;
                              try {
                                 char[] digits = ("" + branchClock).toCharArray();
                                 int right = digits.length - 1;
                                 for (int left = 0; left < right; left++, right--) {
                                    char held = digits[left];
                                    digits[left] = digits[right];
                                    digits[right] = held;
                                 }
                                 text = digits.toString();
                              } catch (Exception caught) {
                                 e = caught;
                                 matched = fallback;
                                 break failed;
                              }
                              try {
                                 if (text != null && text.length() > 0) {
                                    matched = text.equalsIgnoreCase(property);
                                 }
                                 System.out.println("" + System.currentTimeMillis() + matched);
                                 break guard;
                              } catch (Exception caught) {
                                 e = caught;
                              }
                           }
                           e.printStackTrace();
                           System.out.println("" + System.currentTimeMillis() + matched);
                        }
                     } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                     }
                  }
               }
               // Notification happens before dismiss, matching the first option's order.
               this.action.onSecondOptionClick();
            }
            // Reached for the second option whether or not a callback is set.
            this.dismiss();
         }
      }
   }
}
