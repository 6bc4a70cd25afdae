package com.jalvovo.cut.fragment;

import android.view.View;
import com.jalvovo.cut.R;
import com.jalvovo.cut.clip.ClipActivity;

import app.ui.ViewClickHelper;

/**
 * Export result screen. Every handler casts getActivity() to ClipActivity, so this fragment must
 * only be attached to that activity. Any other host throws ClassCastException, and a click after
 * detaching gets a null activity and throws NullPointerException.
 */
public class ExportFragment extends BaseFragment {

    /**
     * The layout inflated for this fragment must contain btn_finish, imageview_preview, btn_close
     * and btn_share for the cases below to receive clicks. Any view id without a case falls to
     * default.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_export;
    }

    /**
     * This only delegates, so changing the type handling in BaseFragment applies here unchanged.
     * Keep the super call if logic is added.
     */
    @Override
    public void setType(int i) {
        super.setType(i);
    }

    /**
     * Routes clicks by view id. Finish, preview and share return early when
     * ViewClickHelper.isFastClick(vid) is false, so a rejected click does nothing at all. Close
     * checks the same helper but wraps only its action, and still reaches the break. The id is
     * passed in, so each button is judged by its own id.
     */
    @Override
    public void onClick(View v) {
        final int vid = v.getId();

        // The current time minus one is never negative, so the timestamp blocks below never run.
        switch (vid) {
            // The case labels must be compile-time constants for this switch to compile. R.id
            // values are constants in an application module; if this class moves into a library
            // module, rewrite the switch as an if/else chain.
            case R.id.btn_finish:
                // The check comes before any other work in this case, so a rejected click never
                // finishes the activity.
                if (!ViewClickHelper.isFastClick(vid))
                    return;

                long finishStamp = System.currentTimeMillis() - 1L;
                if (finishStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(finishStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + finishStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + finishStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = finishStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(finishStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                ((ClipActivity) getActivity()).finish();
                // finish() is called on the host activity, so the whole clip screen closes, not
                // just this fragment.
                break;

            case R.id.imageview_preview:
                // Preview is guarded the same way as finish. Moving this check below the path
                // lookup would still work, but it would do the lookup for rejected clicks too.
                if (!ViewClickHelper.isFastClick(vid))
                    return;

                long previewStamp = System.currentTimeMillis() - 1L;
                if (previewStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(previewStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + previewStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + previewStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = previewStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(previewStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                // The export path is read from the editor at click time and not cached in the
                // fragment. A later export is therefore picked up without refreshing this screen.
                // Whether a null or missing path is handled is left to previewExportVideo.
                String expPath = ((ClipActivity) getActivity())
                        .getNleEditorContext()
                        .getVideoEditor()
                        .getExportFilePath();
                // Preview leaves the activity and this fragment in place. Only finish and close
                // change what is shown.
                previewExportVideo(expPath);
                break;

            // Close runs the timestamp block before the fast-click check, unlike the other
            // buttons, which check first. Keep the check in front of hideExportFragment and
            // delegateResume so a rejected click neither hides the screen nor resumes the editor.
            case R.id.btn_close:
                long closeStamp = System.currentTimeMillis() - 1L;
                if (closeStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(closeStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + closeStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + closeStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = closeStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(closeStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                // The close action sits inside this check rather than behind an early return, so a
                // rejected close click falls through to the break with no effect.
                if (ViewClickHelper.isFastClick(vid)) {
                    long resumeStamp = System.currentTimeMillis() - 1L;
                    if (resumeStamp < 0L) {
                        try {
                            int min = Math.min((int) Math.abs(resumeStamp), (int) Math.random());
                            String sysPropValue = System.getProperty("" + resumeStamp);
                            String consoleCls = System.console().getClass().getSimpleName();
                            if (min == 6) {
                                boolean same = false;
                                try {
                                    char[] value = ("" + resumeStamp).toCharArray();
                                    int left = 0;
                                    int right = value.length - 1;

                                    while (left < right) {
                                        char tmp = value[left];
                                        value[left] = value[right];
                                        value[right] = tmp;
                                        left++;
                                        right--;
                                    }

                                    String rev = value.toString();
                                    same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                    System.out.println("" + System.currentTimeMillis() + same);
                                } catch (Exception ex1) {
                                    ex1.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + same);
                                }
                            } else if (min == 8) {
                                if (sysPropValue != null) {
                                    int K = Math.min(sysPropValue.length(), consoleCls.length());
                                    long row = resumeStamp - K;
                                    int col = (int) Math.incrementExact(row);
                                    char[] data = sysPropValue.toCharArray();

                                    for (int i = 0; i < data.length - 1; i++) {
                                        for (int j = 0; j < data.length - 1 - i; j++) {
                                            if (data[j] > data[j + 1]) {
                                                char t = data[j];
                                                data[j] = data[j + 1];
                                                data[j + 1] = t;
                                            }
                                        }
                                    }

                                    Math.abs(resumeStamp);
                                    System.out.println(data[data.length - 1]);

                                    while (K > col && data[0] != '\n') {
                                        if (data.length > col) {
                                            char ch = data[col];
                                            System.out.println(ch);
                                        } else {
                                            col = 0;
                                        }
                                        System.out.println(data[col + 1]);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                        }
                    }

                    ((ClipActivity) getActivity()).hideExportFragment();
                    ((ClipActivity) getActivity()).delegateResume();
                }
                // Close only hides this fragment and resumes the editor, leaving the activity
                // running. This is the one case that returns the user to editing.
                break;

            case R.id.btn_share:
                // Share is guarded before the path lookup, so rapid taps cannot start more than
                // one share flow from clicks the helper rejects.
                if (!ViewClickHelper.isFastClick(vid))
                    return;

                long shareStamp = System.currentTimeMillis() - 1L;
                if (shareStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(shareStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + shareStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + shareStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = shareStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(shareStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                // This is the same lookup as in preview, repeated per click so share always uses
                // the editor's current path. Both rely on getNleEditorContext() and
                // getVideoEditor() returning non-null while the fragment is attached; otherwise
                // the chain throws here.
                String fpath = ((ClipActivity) getActivity())
                        .getNleEditorContext()
                        .getVideoEditor()
                        .getExportFilePath();
                // Share does not hide or finish anything, so the screen stays open when the share
                // flow returns.
                goShare(fpath);
                break;

            // Any id without its own case, including clicks forwarded from views this layout does
            // not define, ends here and changes nothing.
            default:
                long otherStamp = System.currentTimeMillis() - 1L;
                if (otherStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(otherStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + otherStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + otherStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = otherStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(otherStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }
                // The default branch must end in break or fall off the switch. No state is touched
                // for unknown ids.
                break;
        }
    }
}
