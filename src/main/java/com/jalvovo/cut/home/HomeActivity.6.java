package com.jalvovo.cut.home;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import app.draft.DraftManager;
import app.draft.MediaRepository;

/**
 * Home screen that lists drafts through homeAdapter and applies the user's edit, rename, duplicate
 * and delete choices to DraftManager.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * May be null; every method that updates the list checks it first and still applies the
     * storage change when it is null.
     */
    private HomeAdapter homeAdapter;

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

}
