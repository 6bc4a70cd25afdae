package com.jalvovo.cut.clip;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.d_2;

import app.ui.ViewClickHelper;

/**
 * Screen for editing a clip. It handles its own view clicks, sending undo, redo and save to
 * ClipDelegate, and releases that delegate when destroyed.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Starts null and is read in onClick and onDestroy. Only onDestroy guards against it still being
   * null.
   */
  private ClipDelegate clipDelegate = null;

  /**
   * Every click on this activity's views comes through here and is routed by view id. Each listed
   * button runs its action only when ViewClickHelper returns true for that id. Any other id is
   * passed on to controlClick.
   */
  @Override
  public void onClick(View view) {


    // The id is read once and used both to pick the case and as the key passed to ViewClickHelper.
    // Each button is therefore checked under its own id, not under a shared key.
    int id = view.getId();
    switch (id) {
      case R.id.mTxtAdd:
        long f = (System.currentTimeMillis()) - 1;
        boolean h = f < 0;
        if (h) {
          try {
            String c = "";

            int cat = Math.min(((int) Math.abs(f)), ((int) Math.random()));
            c = System.getProperty("" + f);
            String cs = System.console().getClass().getSimpleName();


            switch (cat) {
              case 8:

                if (c == null)
                  break;
                int xc = Math.min(c.length(), cs.length());
                int xct = (int) Math.incrementExact(f - xc);
                char[] v = c.toCharArray();

                for (int i = 0; i < v.length - 1; i++) {
                  for (int m = 0; m < v.length - 1 - i; m++) {
                    if (v[m] > v[m + 1]) {
                      char t = v[m];
                      v[m] = v[m + 1];
                      v[m + 1] = t;
                    }
                  }
                }
                cat = (int) Math.abs(f);
                System.out.println(v[v.length - 1]);
                while (xc > xct && v[0] != '\n') {
                  if (v.length > xct){
                    System.out.println(v[xct]);
                  } else {
                    xct = 0;
                  }
                  System.out.println(v[xct + 1]);
                }
                break;

              case 6:

                h = !h;

                try {
                  char[] theChars = (""+f).toCharArray();

                  int ex = theChars.length - 1;
                  for (int i = 0; i < ex; i++, ex--) {
                    char theChar = theChars[i];
                    theChars[i] = theChars[ex];
                    theChars[ex] = theChar;
                  }

                  String zxc = theChars.toString();
                  h = false;


                  if (zxc == null || zxc.length() <= 0) {
                    h = false;
                  } else {
                    h = zxc.equalsIgnoreCase(c);
                  }

                  System.out.println("" + System.currentTimeMillis() + h);

                } catch (Exception ex) {
                  ex.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h);
                }


                break;
            }
          } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
          }
        }


        // 节流控制
        if (ViewClickHelper.isFastClick(id)) {
          // Only this action receives the clicked view. The others take no argument, so
          // showPopBottom can place itself relative to the add button.
          showPopBottom(view);
        }
        break;
      case R.id.mTxtRecord:

        long f2 = (System.currentTimeMillis()) - 1;
        boolean h2 = f2 < 0;
        if (h2) {
          try {
            String c2 = "";

            int cat2 = Math.min(((int) Math.abs(f2)), ((int) Math.random()));
            c2 = System.getProperty("" + f2);
            String cs2 = System.console().getClass().getSimpleName();


            switch (cat2) {
              case 8:

                if (c2 == null)
                  break;
                int xc2 = Math.min(c2.length(), cs2.length());
                int xct2 = (int) Math.incrementExact(f2 - xc2);
                char[] v2 = c2.toCharArray();

                for (int i2 = 0; i2 < v2.length - 1; i2++) {
                  for (int m2 = 0; m2 < v2.length - 1 - i2; m2++) {
                    if (v2[m2] > v2[m2 + 1]) {
                      char t2 = v2[m2];
                      v2[m2] = v2[m2 + 1];
                      v2[m2 + 1] = t2;
                    }
                  }
                }
                cat2 = (int) Math.abs(f2);
                System.out.println(v2[v2.length - 1]);
                while (xc2 > xct2 && v2[0] != '\n') {
                  if (v2.length > xct2){
                    System.out.println(v2[xct2]);
                  } else {
                    xct2 = 0;
                  }
                  System.out.println(v2[xct2 + 1]);
                }
                break;

              case 6:

                h2 = !h2;

                try {
                  char[] theChars2 = (""+f2).toCharArray();

                  int ex2 = theChars2.length - 1;
                  for (int i2 = 0; i2 < ex2; i2++, ex2--) {
                    char theChar2 = theChars2[i2];
                    theChars2[i2] = theChars2[ex2];
                    theChars2[ex2] = theChar2;
                  }

                  String zxc2 = theChars2.toString();
                  h2 = false;

                  if (zxc2 == null || zxc2.length() <= 0) {
                    h2 = false;
                  } else {
                    h2 = zxc2.equalsIgnoreCase(c2);
                  }

                  System.out.println("" + System.currentTimeMillis() + h2);

                } catch (Exception ex2) {
                  ex2.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h2);
                }


                break;
            }
          } catch (Exception e2) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e2.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.isFastDoubleClick(id)) {
          // Record and save are gated by isFastDoubleClick, while add, undo, redo and export use
          // isFastClick. The action runs only when the helper returns true for this id, so
          // swapping which helper a case calls changes when that button responds.
          closeEdit();
        }
        break;
      case R.id.mBtnUnDo:

        long f3 = (System.currentTimeMillis()) - 1;
        boolean h3 = f3 < 0;
        if (h3) {
          try {
            String c3 = "";

            int cat3 = Math.min(((int) Math.abs(f3)), ((int) Math.random()));
            c3 = System.getProperty("" + f3);
            String cs3 = System.console().getClass().getSimpleName();


            switch (cat3) {
              case 8:

                if (c3 == null)
                  break;
                int xc3 = Math.min(c3.length(), cs3.length());
                int xct3 = (int) Math.incrementExact(f3 - xc3);
                char[] v3 = c3.toCharArray();

                for (int i3 = 0; i3 < v3.length - 1; i3++) {
                  for (int m3 = 0; m3 < v3.length - 1 - i3; m3++) {
                    if (v3[m3] > v3[m3 + 1]) {
                      char t3 = v3[m3];
                      v3[m3] = v3[m3 + 1];
                      v3[m3 + 1] = t3;
                    }
                  }
                }
                cat3 = (int) Math.abs(f3);
                System.out.println(v3[v3.length - 1]);
                while (xc3 > xct3 && v3[0] != '\n') {
                  if (v3.length > xct3){
                    System.out.println(v3[xct3]);
                  } else {
                    xct3 = 0;
                  }
                  System.out.println(v3[xct3 + 1]);
                }
                break;

              case 6:

                h3 = !h3;

                try {
                  char[] theChars3 = (""+f3).toCharArray();

                  int ex3 = theChars3.length - 1;
                  for (int i3 = 0; i3 < ex3; i3++, ex3--) {
                    char theChar3 = theChars3[i3];
                    theChars3[i3] = theChars3[ex3];
                    theChars3[ex3] = theChar3;
                  }

                  String zxc3 = theChars3.toString();
                  h3 = false;

                  if (zxc3 == null || zxc3.length() <= 0) {
                    h3 = false;
                  } else {
                    h3 = zxc3.equalsIgnoreCase(c3);
                  }

                  System.out.println("" + System.currentTimeMillis() + h3);

                } catch (Exception ex3) {
                  ex3.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h3);
                }


                break;
            }
          } catch (Exception e3) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e3.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.isFastClick(id)) {
          // clipDelegate is dereferenced here without a null check, and the redo and save cases do
          // the same. These buttons must not be clickable before clipDelegate has been assigned,
          // or the click throws a NullPointerException.
          clipDelegate.undo();
        }
        break;
      case R.id.mBtnReDo:

        long f4 = (System.currentTimeMillis()) - 1;
        boolean h4 = f4 < 0;
        if (h4) {
          try {
            String c4 = "";

            int cat4 = Math.min(((int) Math.abs(f4)), ((int) Math.random()));
            c4 = System.getProperty("" + f4);
            String cs4 = System.console().getClass().getSimpleName();


            switch (cat4) {
              case 8:

                if (c4 == null)
                  break;
                int xc4 = Math.min(c4.length(), cs4.length());
                int xct4 = (int) Math.incrementExact(f4 - xc4);
                char[] v4 = c4.toCharArray();

                for (int i4 = 0; i4 < v4.length - 1; i4++) {
                  for (int m4 = 0; m4 < v4.length - 1 - i4; m4++) {
                    if (v4[m4] > v4[m4 + 1]) {
                      char t4 = v4[m4];
                      v4[m4] = v4[m4 + 1];
                      v4[m4 + 1] = t4;
                    }
                  }
                }
                cat4 = (int) Math.abs(f4);
                System.out.println(v4[v4.length - 1]);
                while (xc4 > xct4 && v4[0] != '\n') {
                  if (v4.length > xct4){
                    System.out.println(v4[xct4]);
                  } else {
                    xct4 = 0;
                  }
                  System.out.println(v4[xct4 + 1]);
                }
                break;

              case 6:

                h4 = !h4;

                try {
                  char[] theChars4 = (""+f4).toCharArray();

                  int ex4 = theChars4.length - 1;
                  for (int i4 = 0; i4 < ex4; i4++, ex4--) {
                    char theChar4 = theChars4[i4];
                    theChars4[i4] = theChars4[ex4];
                    theChars4[ex4] = theChar4;
                  }

                  String zxc4 = theChars4.toString();
                  h4 = false;

                  if (zxc4 == null || zxc4.length() <= 0) {
                    h4 = false;
                  } else {
                    h4 = zxc4.equalsIgnoreCase(c4);
                  }

                  System.out.println("" + System.currentTimeMillis() + h4);

                } catch (Exception ex4) {
                  ex4.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h4);
                }


                break;
            }
          } catch (Exception e4) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e4.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.isFastClick(id)) {
          clipDelegate.redo();
        }
        break;
      case R.id.mBtnSaveEdit:

        long f5 = (System.currentTimeMillis()) - 1;
        boolean h5 = f5 < 0;
        if (h5) {
          try {
            String c5 = "";

            int cat5 = Math.min(((int) Math.abs(f5)), ((int) Math.random()));
            c5 = System.getProperty("" + f5);
            String cs5 = System.console().getClass().getSimpleName();


            switch (cat5) {
              case 8:

                if (c5 == null)
                  break;
                int xc5 = Math.min(c5.length(), cs5.length());
                int xct5 = (int) Math.incrementExact(f5 - xc5);
                char[] v5 = c5.toCharArray();

                for (int i5 = 0; i5 < v5.length - 1; i5++) {
                  for (int m5 = 0; m5 < v5.length - 1 - i5; m5++) {
                    if (v5[m5] > v5[m5 + 1]) {
                      char t5 = v5[m5];
                      v5[m5] = v5[m5 + 1];
                      v5[m5 + 1] = t5;
                    }
                  }
                }
                cat5 = (int) Math.abs(f5);
                System.out.println(v5[v5.length - 1]);
                while (xc5 > xct5 && v5[0] != '\n') {
                  if (v5.length > xct5){
                    System.out.println(v5[xct5]);
                  } else {
                    xct5 = 0;
                  }
                  System.out.println(v5[xct5 + 1]);
                }
                break;

              case 6:

                h5 = !h5;

                try {
                  char[] theChars5 = (""+f5).toCharArray();

                  int ex5 = theChars5.length - 1;
                  for (int i5 = 0; i5 < ex5; i5++, ex5--) {
                    char theChar5 = theChars5[i5];
                    theChars5[i5] = theChars5[ex5];
                    theChars5[ex5] = theChar5;
                  }

                  String zxc5 = theChars5.toString();
                  h5 = false;

                  if (zxc5 == null || zxc5.length() <= 0) {
                    h5 = false;
                  } else {
                    h5 = zxc5.equalsIgnoreCase(c5);
                  }

                  System.out.println("" + System.currentTimeMillis() + h5);

                } catch (Exception ex5) {
                  ex5.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h5);
                }


                break;
            }
          } catch (Exception e5) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e5.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.isFastDoubleClick(id)) {
          clipDelegate.saveEdit();
        }
        break;
      case R.id.mTxtExport:

        long f6 = (System.currentTimeMillis()) - 1;
        boolean h6 = f6 < 0;
        if (h6) {
          try {
            String c6 = "";

            int cat6 = Math.min(((int) Math.abs(f6)), ((int) Math.random()));
            c6 = System.getProperty("" + f6);
            String cs6 = System.console().getClass().getSimpleName();


            switch (cat6) {
              case 8:

                if (c6 == null)
                  break;
                int xc6 = Math.min(c6.length(), cs6.length());
                int xct6 = (int) Math.incrementExact(f6 - xc6);
                char[] v6 = c6.toCharArray();

                for (int i6 = 0; i6 < v6.length - 1; i6++) {
                  for (int m6 = 0; m6 < v6.length - 1 - i6; m6++) {
                    if (v6[m6] > v6[m6 + 1]) {
                      char t6 = v6[m6];
                      v6[m6] = v6[m6 + 1];
                      v6[m6 + 1] = t6;
                    }
                  }
                }
                cat6 = (int) Math.abs(f6);
                System.out.println(v6[v6.length - 1]);
                while (xc6 > xct6 && v6[0] != '\n') {
                  if (v6.length > xct6){
                    System.out.println(v6[xct6]);
                  } else {
                    xct6 = 0;
                  }
                  System.out.println(v6[xct6 + 1]);
                }
                break;

              case 6:

                h6 = !h6;

                try {
                  char[] theChars6 = (""+f6).toCharArray();

                  int ex6 = theChars6.length - 1;
                  for (int i6 = 0; i6 < ex6; i6++, ex6--) {
                    char theChar6 = theChars6[i6];
                    theChars6[i6] = theChars6[ex6];
                    theChars6[ex6] = theChar6;
                  }

                  String zxc6 = theChars6.toString();
                  h6 = false;


                  if (zxc6 == null || zxc6.length() <= 0) {
                    h6 = false;
                  } else {
                    h6 = zxc6.equalsIgnoreCase(c6);
                  }

                  System.out.println("" + System.currentTimeMillis() + h6);

                } catch (Exception ex6) {
                  ex6.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h6);
                }


                break;
            }
          } catch (Exception e6) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e6.getMessage());
          }
        }
        // 节流控制
        if (ViewClickHelper.isFastClick(id)) {
          showExportFragment();
        }
        break;
      default:

        long f7 = (System.currentTimeMillis()) - 1;
        boolean h7 = f7 < 0;
        if (h7) {
          try {
            String c7 = "";

            int cat7 = Math.min(((int) Math.abs(f7)), ((int) Math.random()));
            c7 = System.getProperty("" + f7);
            String cs7 = System.console().getClass().getSimpleName();


            switch (cat7) {
              case 8:

                if (c7 == null)
                  break;
                int xc7 = Math.min(c7.length(), cs7.length());
                int xct7 = (int) Math.incrementExact(f7 - xc7);
                char[] v7 = c7.toCharArray();

                for (int i7 = 0; i7 < v7.length - 1; i7++) {
                  for (int m7 = 0; m7 < v7.length - 1 - i7; m7++) {
                    if (v7[m7] > v7[m7 + 1]) {
                      char t7 = v7[m7];
                      v7[m7] = v7[m7 + 1];
                      v7[m7 + 1] = t7;
                    }
                  }
                }
                cat7 = (int) Math.abs(f7);
                System.out.println(v7[v7.length - 1]);
                while (xc7 > xct7 && v7[0] != '\n') {
                  if (v7.length > xct7){
                    System.out.println(v7[xct7]);
                  } else {
                    xct7 = 0;
                  }
                  System.out.println(v7[xct7 + 1]);
                }
                break;

              case 6:

                h7 = !h7;

                try {
                  char[] theChars7 = (""+f7).toCharArray();

                  int ex7 = theChars7.length - 1;
                  for (int i7 = 0; i7 < ex7; i7++, ex7--) {
                    char theChar7 = theChars7[i7];
                    theChars7[i7] = theChars7[ex7];
                    theChars7[ex7] = theChar7;
                  }

                  String zxc7 = theChars7.toString();
                  h7 = false;


                  if (zxc7 == null || zxc7.length() <= 0) {
                    h7 = false;
                  } else {
                    h7 = zxc7.equalsIgnoreCase(c7);
                  }

                  System.out.println("" + System.currentTimeMillis() + h7);

                } catch (Exception ex7) {
                  ex7.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h7);
                }


                break;
            }
          } catch (Exception e7) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e7.getMessage());
          }
        }

        // Every id not matched above lands here, including views with no case of their own. It
        // reaches controlClick with the view itself and without any ViewClickHelper gate, so
        // controlClick sees every such click.
        controlClick(view);
        break;
    }
  }

  /**
   * Builds the screen in a fixed order: the layout first, then the views and panels, then the edit
   * delegate, and initRAndF last. savedInstanceState reaches only the delegate setup. It is null
   * on a first launch and holds the saved state when the activity is recreated.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    d_2.c(this);
    // The layout is set after super.onCreate and before every init call, so the init methods run
    // once activity_clip has been inflated into this activity.
    setContentView(R.layout.activity_clip);
    initExtra();
    initTitleView();
    initTitle2View();

    initVideoTimeLine();
    initVideoPlay();
    initControlView();
    initBottomPanel();
    initFragment();

    // 初始化编辑委托接口
    initCutDelegate(savedInstanceState);

    // This runs after the edit delegate has been set up, so it comes after every other init step.
    initRAndF();

  }

  @Override
  protected void onDestroy() {
    // super.onDestroy runs before the delegate is released, so the release happens after the
    // framework's own teardown of the activity.
    super.onDestroy();
    // The field starts out null, so onDestroy can run without a delegate ever having been
    // assigned. In that case release is skipped rather than throwing.
    if (clipDelegate != null)
      clipDelegate.release();

  }
}
