/*
 * Runs the export panel on a saved two-clip draft. One test lets the export finish and follows it
 * to the shared content URI. The other puts a file where the export folder belongs, so compiling
 * fails, and checks the error state and the return to playback. Both build on the ClipActivityTest
 * helpers and wait on background work with NewProjectTest.waitFor.
 */
package com.jalvovo.cut.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvovo.cut.R;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.clip.ClipActivityTest;
import com.jalvovo.cut.media.NewProjectTest;
import com.jalvovo.cut.view.RecProgressLayout;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import app.draft.DraftManager;

@RunWith(RobolectricTestRunner.class)
public class ExportFragmentTest {

    /**
     * saveTwoClipDraft reads the first stored draft, so the store must start empty.
     */
    @Before
    public void noDrafts() {
        for (DraftItem draft : DraftManager.getInstance().getDrafts()) {
            DraftManager.getInstance().deleteDraft(draft);
        }
    }

    @Test
    public void exportOfATwoClipDraftWritesTheFileEndsDoneAndSharesItsUri() throws Exception {
        ClipActivity clip = openTwoClipDraft();
        ClipActivityTest.tap(clip.findViewById(R.id.mTxtExport));
        View export = clip.findViewById(R.id.fl_export);
        // The status reads Exporting… right after the tap, before any background work has
        // finished.
        assertEquals("Exporting…", text(export, R.id.tv_export));

        NewProjectTest.waitFor(() -> text(export, R.id.tv_export).equals("Ready to share"));
        File file = new File(clip.getNleEditorContext().getVideoEditor().getExportFilePath());
        assertTrue(file.length() > 0);
        // A finished export leaves the progress ring at its full value of 1000.
        assertEquals(1000, ((RecProgressLayout) export.findViewById(R.id.rec_progress)).getCurrentProgress());
        // still done when the ten-second failure timer would have run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(View.VISIBLE, export.findViewById(R.id.btn_share).getVisibility());
        assertEquals(View.GONE, export.findViewById(R.id.fl_export_error).getVisibility());

        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND; its stream URI joins the
        // FileProvider authority, the export path segment and the file's name.
        ClipActivityTest.tap(export.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(clip).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.jalvovo.cut.FileProvider/export/" + file.getName(), uri.toString());
        // Reading the URI through the content resolver must give as many bytes as the file holds,
        // so the provider maps the URI onto the written file.
        try (InputStream in = clip.getContentResolver().openInputStream(uri)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void aFailedCompileEndsInTheErrorStateAndReturnsToEditing() throws Exception {
        ClipActivity clip = openTwoClipDraft();
        // a file where the export folder should be: the export cannot be written
        assertTrue(new File(clip.getFilesDir(), "export").createNewFile());
        // Playback is started first so the test can see export pause it and, after the failure,
        // resume it.
        clip.findViewById(R.id.iv_play).performClick();
        assertTrue(clip.getNleEditorContext().getVideoPlayer().isPlaying());

        ClipActivityTest.tap(clip.findViewById(R.id.mTxtExport));
        assertTrue(!clip.getNleEditorContext().getVideoPlayer().isPlaying());
        View export = clip.findViewById(R.id.fl_export);
        // Polls until the error view shows; in that state share stays hidden and close is offered.
        NewProjectTest.waitFor(() -> export.findViewById(R.id.fl_export_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, export.findViewById(R.id.btn_share).getVisibility());
        assertEquals(View.VISIBLE, export.findViewById(R.id.btn_close).getVisibility());

        // Two seconds after the failure the panel hides its first child by itself and playback
        // runs again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, ((android.view.ViewGroup) export).getChildAt(0).getVisibility());
        assertTrue(clip.getNleEditorContext().getVideoPlayer().isPlaying());
    }

    /** A draft of a 2 s video and an image, saved and opened again. */
    private static ClipActivity openTwoClipDraft() throws IOException {
        // extra_type 2 with the saved draft's uuid opens the draft rather than new media.
        Intent draft = new Intent(RuntimeEnvironment.getApplication(), ClipActivity.class);
        draft.putExtra("extra_type", 2);
        draft.putExtra("extra_uuid", ClipActivityTest.saveTwoClipDraft());
        return ClipActivityTest.open(draft);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
