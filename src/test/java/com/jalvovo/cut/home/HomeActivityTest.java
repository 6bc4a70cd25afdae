/*
 * Drives the home screen: version and empty-list tip, the usage statement and its exit, the draft
 * list with open, rename, duplicate, delete and select mode, the drawer's share and links, and
 * back handling. draft() stores drafts straight into DraftManager, and the tests read them back
 * from the RecyclerView rows. start() can mark the statement as agreed, then builds the activity
 * and drops activities launched during setup, so each test sees only the intents it causes. idle()
 * moves looper time for delayed work.
 */
package com.jalvovo.cut.home;

import static com.jalvovo.cut.clip.ClipActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavan.app.AppOutActivity;
import com.jalvovo.cut.R;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.clip.ClipActivityTest;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.draft.DraftManager;
import app.font.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void noDrafts() {
        for (DraftItem draft : DraftManager.getInstance().getDrafts()) {
            DraftManager.getInstance().deleteDraft(draft);
        }
    }

    @Test
    public void startShowsVersionAndEmptyTipAndAdsAfterGrant() {
        HomeActivity home = start(true);
        assertEquals("Version : 1.0", text(home, R.id.tv_version));
        // With no drafts, both empty-list views are visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_null).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_null).getVisibility());

        // an interrupted request answers with no results: nothing was granted
        home.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Results holding grants (0 is PERMISSION_GRANTED) launch AppOutActivity with isShake set
        // to true.
        home.onRequestPermissionsResult(1, new String[]{"a"}, new int[]{0, 0, 0, 0, 0});
        Intent ads = shadowOf(home).getNextStartedActivity();
        assertEquals(AppOutActivity.class.getName(), ads.getComponent().getClassName());
        assertTrue(ads.getBooleanExtra("isShake", false));
    }

    @Test
    public void usageStatementShowsUntilAgreed() {
        start(false);
        // Disagreeing ends the process with status 0, which assertExits catches.
        assertExits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick());

        // A fresh start without agreement shows the statement again.
        HomeActivity home = start(false);
        Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(statement.isShowing());
        TextView content = statement.findViewById(R.id.tv_content);
        // The first clickable span in the statement text is the policy link.
        ClickableSpan link = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0];
        // no app for web links: the tap does nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        link.onClick(content);
        // Lets anything the tap posted run before the dialog is checked.
        idle(100);
        assertTrue(statement.isShowing());
        // With activity checks off, the link's started intent is recorded and carries the policy
        // URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        link.onClick(content);
        idle(100);
        assertEquals(Uri.parse("https://privacy.example/policy"), shadowOf(home).getNextStartedActivity().getData());

        // Agreeing closes the dialog and stores SP_USE_STATEMENT as true.
        statement.findViewById(R.id.tv_agree).performClick();
        assertFalse(statement.isShowing());
        assertTrue(AppPreferences.getInstance().getPreferences().getBoolean("SP_USE_STATEMENT", false));
        // Once agreed, a new start opens no dialog: the latest dialog is still the old statement.
        start(false);
        assertEquals(statement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappedDraftOpensInTheEditorBehindLoading() {
        // Beach (time 2000) is expected before d2 (time 1000); d2 gets no saved name, so its row
        // shows the generated video_ name.
        DraftItem beach = draft("d1", "Beach", 2000);
        draft("d2", null, 1000);
        HomeActivity home = start(true);
        List<String> names = rowNames(home);
        assertEquals("Beach", names.get(0));
        assertEquals(DraftManager.getInstance().getDraftName("d2"), names.get(1));
        assertTrue(names.get(1).startsWith("video_"));

        // The tap shows a Permission denied toast and a loading dialog; after 800 ms of looper
        // time the editor opens with type 2 and Beach's uuid, and the dialog is closed.
        tap(row(home, 0));
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(800);
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(ClipActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("extra_type", 0));
        assertEquals(beach.getUuid(), edit.getStringExtra("extra_uuid"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void draftSavedInTheEditorShowsOnTheHomeScreenItReturnsTo() throws IOException {
        // The statement is agreed first so no dialog opens; the home screen is paused and stopped
        // while the editor saves a draft, then restarted, and the list must show that draft.
        AppPreferences.getInstance().getEditor().putBoolean("SP_USE_STATEMENT", true).apply();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        String uuid = ClipActivityTest.saveTwoClipDraft();
        HomeActivity home = controller.restart().resume().get();
        // Runs pending posted work without moving the clock.
        idle(0);
        assertEquals(List.of(DraftManager.getInstance().getDraftName(uuid)), rowNames(home));
        // The empty-list views become INVISIBLE, not GONE, once a draft is listed.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_null).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.iv_null).getVisibility());
    }

    @Test
    public void draftSheetRenamesDuplicatesAndDeletes() {
        draft("d1", "Beach", 1000);
        HomeActivity home = start(true);

        // 500 ms of looper time lets the rename dialog fill in the current name.
        sheetOption(home, 0, R.id.tv_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        idle(500);
        assertEquals("Beach", ((EditText) rename.findViewById(R.id.et_name)).getText().toString());
        ((EditText) rename.findViewById(R.id.et_name)).setText(" Holiday ");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertFalse(rename.isShowing());
        assertEquals("Holiday", DraftManager.getInstance().getDraftName("d1"));
        assertEquals(List.of("Holiday"), rowNames(home));

        // text3 confirms the duplicate; the copy gets a _copy suffix and is listed first.
        sheetOption(home, 0, R.id.tv_duplicate);
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        assertEquals(List.of("Holiday_copy", "Holiday"), rowNames(home));
        assertEquals(2, DraftManager.getInstance().getDrafts().size());

        // Position 1 is the original Holiday, since the copy now sits on top.
        sheetOption(home, 1, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("Holiday_copy"), rowNames(home));
        assertEquals(1, DraftManager.getInstance().getDrafts().size());
    }

    @Test
    public void duplicateOfANeverRenamedDraftIsNamedAsACopy() {
        draft("d1", null, 1000);
        HomeActivity home = start(true);
        String name = DraftManager.getInstance().getDraftName("d1");
        sheetOption(home, 0, R.id.tv_duplicate);
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        // A draft with only a generated name is copied under that name plus _copy.
        assertEquals(List.of(name + "_copy", name), rowNames(home));
    }

    @Test
    public void renameRefusesEmptyAndUsedNames() {
        draft("d1", "Beach", 2000);
        draft("d2", "Party", 1000);
        HomeActivity home = start(true);
        sheetOption(home, 0, R.id.tv_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.et_name);

        // A blank name and another draft's name are both refused with a toast, leaving the dialog
        // open and the name unchanged.
        name.setText("   ");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        name.setText("Party");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertEquals("The name is duplicate, please re-enter!", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertEquals("Beach", DraftManager.getInstance().getDraftName("d1"));
        // its own name is not a duplicate
        name.setText("Beach");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertFalse(rename.isShowing());
        assertEquals("Beach", DraftManager.getInstance().getDraftName("d1"));
    }

    @Test
    public void selectModeDeletesTheChosenDrafts() {
        draft("d1", "Beach", 3000);
        draft("d2", "Party", 2000);
        HomeActivity home = start(true);
        // The you button enters select mode: delete shows and add is hidden.
        home.findViewById(R.id.you).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.del).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.add).getVisibility());

        // Choosing one row makes delete fully opaque; the select icon then turns to icon_quan_y,
        // and the confirmed delete removes both drafts.
        row(home, 1).performClick();
        assertEquals(1f, home.findViewById(R.id.del).getAlpha(), 0f);
        home.findViewById(R.id.selectIcon).performClick();
        assertEquals(R.mipmap.icon_quan_y, shadowOf(((ImageView) home.findViewById(R.id.selectIcon)).getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, DraftManager.getInstance().getDrafts().size());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvWorks)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_null).getVisibility());

        // back leaves select mode, bringing add back and hiding delete.
        home.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.add).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.del).getVisibility());
    }

    @Test
    public void drawerSharesAndOpensPages() {
        HomeActivity home = start(true);
        // zuo opens the left drawer.
        home.findViewById(R.id.zuo).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.left).getVisibility());

        // Share starts a chooser wrapping an ACTION_SEND whose text names the app and version and
        // ends with the store id.
        home.findViewById(R.id.shareLl).performClick();
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Jalvovo Cut") && text.contains("1.0") && text.endsWith("id=com.jalvovo.cut"));
        home.findViewById(R.id.policyLl).performClick();
        assertEquals(Uri.parse("https://terms.example/view/statement"), shadowOf(home).getNextStartedActivity().getData());
        home.findViewById(R.id.rateLl).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.jalvovo.cut"),
                shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backLeavesSelectModeThenAsksBeforeExit() {
        draft("d1", "Beach", 1000);
        HomeActivity home = start(true);
        // The first back only leaves select mode; the next one toasts, and a third one, with no
        // looper time in between, finishes.
        home.findViewById(R.id.you).performClick();
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.zuo).getVisibility());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertEquals("Press again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static HomeActivity start(boolean agreed) {
        if (agreed) {
            // apply writes in the background, but the in-memory preferences return the value at
            // once.
            AppPreferences.getInstance().getEditor().putBoolean("SP_USE_STATEMENT", true).apply();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears activities launched during setup, so later assertions see only the test's own
        // intents.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static DraftItem draft(String uuid, String name, long time) {
        // Saved straight into DraftManager with the given time passed twice; a name is saved only
        // when given, so null keeps the generated video_ name.
        DraftItem draft = new DraftItem("{}", 1000, null, time, time, uuid, 1);
        DraftManager.getInstance().saveDraft(draft);
        if (name != null) {
            DraftManager.getInstance().saveDraftName(uuid, name);
        }
        return draft;
    }

    private static View row(HomeActivity home, int position) {
        // getChildAt counts only rows that are laid out, which covers the few drafts used here.
        return ((RecyclerView) home.findViewById(R.id.rvWorks)).getChildAt(position);
    }

    private static List<String> rowNames(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rvWorks);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Opens a row's draft sheet and picks one of its options. */
    private static void sheetOption(HomeActivity home, int position, int option) {
        // tap avoids the repeat guard when the same icon is tapped in consecutive calls.
        tap(row(home, position).findViewById(R.id.iv_more));
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** Runs the action with System.exit refused, and checks that it tried to exit. */
    private static void assertExits(Runnable action) {
        // The manager throws on exit with the status in its message and allows every other
        // permission check, so the rest of the run is unaffected.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            action.run();
            fail("the app went on");
        } catch (SecurityException exit) {
            // The action must have asked to exit with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores having no security manager so later tests can exit normally.
            System.setSecurityManager(null);
        }
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
