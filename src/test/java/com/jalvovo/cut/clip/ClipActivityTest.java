/*
 * Exercises the clip editor end to end under Robolectric: opening picked media as a new project,
 * opening a saved draft, playing, adding a keyframe, undo, redo, saving, and the close prompt.
 * Intents carry extra_type 1 with extra_paths for new media, or 2 with extra_uuid for a draft. The
 * media come from mediaFiles, whose video exists for the editor only through the metadata given to
 * the shadow retriever. The public static helpers are reused by the export and home screen tests.
 */
package com.jalvovo.cut.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.jalvovo.cut.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;
import com.ss.ugc.android.editor.core.NLEEditorContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.draft.DraftManager;
import app.ui.ViewClickHelper;

@RunWith(RobolectricTestRunner.class)
public class ClipActivityTest {

    /**
     * Deletes every stored draft so that the draft counts asserted below start from zero.
     */
    @Before
    public void noDrafts() {
        for (DraftItem draft : DraftManager.getInstance().getDrafts()) {
            DraftManager.getInstance().deleteDraft(draft);
        }
    }

    @Test
    public void pickedMediaOpenAsANewDraft() throws IOException {
        ClipActivity clip = open(newProject(mediaFiles()));

        // Once the looper is idle, the latest dialog opened during loading must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The 2 s video plus the 3 s image give the 00:05 total.
        assertEquals("00:00/00:05", text(clip, R.id.tv_play_time));
        // One strip per picked file, so two.
        assertEquals(2, strips(clip).size());
        // Alpha 0.3 marks undo and redo as unavailable on a fresh project; 1 marks a button as
        // usable.
        assertEquals(0.3f, clip.findViewById(R.id.mBtnUnDo).getAlpha(), 0f);
        assertEquals(0.3f, clip.findViewById(R.id.mBtnReDo).getAlpha(), 0f);

        // The first save stores exactly one draft of 5000 ms, named with the video_ prefix because
        // no name was given.
        tap(clip.findViewById(R.id.mBtnSaveEdit));
        List<DraftItem> drafts = DraftManager.getInstance().getDrafts();
        assertEquals(1, drafts.size());
        assertEquals(5000L, drafts.get(0).getDuration());
        assertTrue(DraftManager.getInstance().getDraftName(drafts.get(0).getUuid()).startsWith("video_"));
    }

    @Test
    public void savedDraftOpensPlaysIsEditedUndoneRedoneAndSavedUnderItsName() throws IOException {
        String uuid = saveTwoClipDraft();
        // A name is set before opening, so the later save can be checked to keep it.
        DraftManager.getInstance().saveDraftName(uuid, "Holiday");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipActivity.class);
        intent.putExtra("extra_type", 2);
        intent.putExtra("extra_uuid", uuid);
        ClipActivity clip = open(intent);
        NLEEditorContext editor = clip.getNleEditorContext();
        assertEquals(2, strips(clip).size());
        assertEquals("00:00/00:05", text(clip, R.id.tv_play_time));

        // Play starts the player and swaps the icon to stop; 1.5 s of looper time then shows
        // 00:01, since the display counts whole seconds.
        clip.findViewById(R.id.iv_play).performClick();
        assertTrue(editor.getVideoPlayer().isPlaying());
        assertEquals(R.mipmap.icon_stop_w, imageRes(clip, R.id.iv_play));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01/00:05", text(clip, R.id.tv_play_time));
        clip.findViewById(R.id.iv_play).performClick();
        assertFalse(editor.getVideoPlayer().isPlaying());
        assertEquals(R.mipmap.icon_play_w, imageRes(clip, R.id.iv_play));

        // edit: a keyframe on the first clip at the play position
        strips(clip).get(0).performClick();
        // Selecting the first strip shows the keyframe button; tapping it adds one keyframe to
        // that slot and turns the icon into delete.
        assertEquals(View.VISIBLE, clip.findViewById(R.id.iv_keyframe).getVisibility());
        clip.findViewById(R.id.iv_keyframe).performClick();
        assertEquals(1, firstSlot(editor).getKeyframes().size());
        assertEquals(R.mipmap.icon_keyframe_delete, imageRes(clip, R.id.iv_keyframe));
        assertEquals(1f, clip.findViewById(R.id.mBtnUnDo).getAlpha(), 0f);

        // Undo removes the keyframe, then greys undo because nothing is left to undo, and makes
        // redo available.
        tap(clip.findViewById(R.id.mBtnUnDo));
        assertEquals(0, firstSlot(editor).getKeyframes().size());
        assertEquals(0.3f, clip.findViewById(R.id.mBtnUnDo).getAlpha(), 0f);
        assertEquals(1f, clip.findViewById(R.id.mBtnReDo).getAlpha(), 0f);

        // Redo restores the keyframe and greys redo again.
        tap(clip.findViewById(R.id.mBtnReDo));
        assertEquals(1, firstSlot(editor).getKeyframes().size());
        assertEquals(0.3f, clip.findViewById(R.id.mBtnReDo).getAlpha(), 0f);

        // Saving an opened draft updates it in place: there is still one draft, and it keeps its
        // name.
        tap(clip.findViewById(R.id.mBtnSaveEdit));
        assertEquals(1, DraftManager.getInstance().getDrafts().size());
        assertEquals("Holiday", DraftManager.getInstance().getDraftName(uuid));
        // Reopening with the same intent must read the saved keyframe back from the draft.
        ClipActivity reopened = open(intent);
        assertEquals(1, firstSlot(reopened.getNleEditorContext()).getKeyframes().size());
    }

    @Test
    public void closeAsksThenKeepsEditingOrSavesTheDraftAndFinishes() throws IOException {
        ClipActivity clip = open(newProject(mediaFiles()));
        // Cancel in the save prompt keeps editing without storing anything; the second attempt
        // takes save-first, which stores the draft and finishes the editor.
        tap(clip.findViewById(R.id.mTxtRecord));
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tv_cancel).performClick();
        assertFalse(save.isShowing());
        assertFalse(clip.isFinishing());
        assertTrue(DraftManager.getInstance().getDrafts().isEmpty());

        tap(clip.findViewById(R.id.mTxtRecord));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_first).performClick();
        assertEquals(1, DraftManager.getInstance().getDrafts().size());
        assertTrue(clip.isFinishing());
    }

    /** Opens a new project of a 2 s video and an image (3 s) and saves it; returns the draft's uuid. */
    public static String saveTwoClipDraft() throws IOException {
        // get(0) below picks the only draft, because each calling test class deletes all drafts
        // before it runs.
        ClipActivity clip = open(newProject(mediaFiles()));
        tap(clip.findViewById(R.id.mBtnSaveEdit));
        clip.finish();
        return DraftManager.getInstance().getDrafts().get(0).getUuid();
    }

    /** Taps a view that ViewClickHelper guards against repeats (the same id again within a second): a tap on another id first. */
    public static void tap(View view) {
        // Asking about a different id (getId() + 1) first means the real click is not taken for a
        // repeat of the last tapped id.
        ViewClickHelper.canClick(view.getId() + 1);
        view.performClick();
    }

    public static ClipActivity open(Intent intent) {
        // setup runs create, start and resume; idling the main looper then runs posted start-up
        // work before the test reads any view.
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return clip;
    }

    static Intent newProject(ArrayList<String> paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipActivity.class);
        intent.putExtra("extra_type", 1);
        intent.putStringArrayListExtra("extra_paths", paths);
        return intent;
    }

    /** A 2 s video (bytes the platform's retriever is told about) and a PNG image. */
    public static ArrayList<String> mediaFiles() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "media");
        dir.mkdirs();
        File video = new File(dir, "a.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is not real video; the duration of 2000 ms and the 720x1280 size
            // registered below are what the shadow retriever answers for this path.
            out.write("video bytes".getBytes());
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        File image = new File(dir, "b.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40x40 PNG, so the image decodes.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getAbsolutePath());
        paths.add(image.getAbsolutePath());
        return paths;
    }

    private static NLETrackSlot firstSlot(NLEEditorContext editor) {
        // The first slot of the first track in sorted order; the keyframe assertions read this
        // slot.
        return editor.getNleModel().getTracks().get(0).getSortedSlots().get(0);
    }

    /** The track panel's slot strips (its first child is the cover). */
    private static List<View> strips(ClipActivity clip) {
        ViewGroup panel = clip.findViewById(R.id.track_panel);
        List<View> strips = new ArrayList<>();
        for (int i = 1; i < panel.getChildCount(); i++) {
            strips.add(panel.getChildAt(i));
        }
        return strips;
    }

    private static String text(ClipActivity clip, int id) {
        return ((TextView) clip.findViewById(id)).getText().toString();
    }

    private static int imageRes(ClipActivity clip, int id) {
        ImageView view = clip.findViewById(id);
        assertNotNull(view.getDrawable());
        // getCreatedFromResId reports which resource the drawable came from, so icons compare
        // against mipmap ids; the assertNotNull makes a missing icon fail plainly.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
