/*
 * Opens ClipActivity under Robolectric on a new project built from one placeholder 1280x720 video,
 * then drives the bottom function bar as a user would. Each test taps bar items by their shown
 * title through tap, which clicks the matching child of ll_function_items and idles the main
 * looper so posted work finishes before the next lookup. Results are checked in two ways: by the
 * titles the bar now shows, and by the NLE model read through the activity's editor context, such
 * as the canvas ratio and the first slot's rotation and filters.
 */
package com.ss.ugc.android.editor.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.nle.editor_jni.NLEFilter;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.jalvovo.cut.R;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.clip.ClipActivityTest;
import com.ss.ugc.android.editor.base.functions.FunctionItem;
import com.ss.ugc.android.editor.core.NLEEditorContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.editor.menu.FunctionBarConfig;
import app.font.AppViewModelHolder;

/** The clip editor's bottom panel, in ClipActivity opened on a new project of one 1280x720 video. */
@RunWith(RobolectricTestRunner.class)
public class BottomPanelTest {
    /**
     * Rebuilt for each test by openTheEditor, and every helper looks its views up here.
     */
    private ClipActivity clip;
    /**
     * Taken after setup and the idle that follows it, so the model read through it already holds
     * the imported video.
     */
    private NLEEditorContext editor;

    @Before
    public void openTheEditor() throws Exception {
        // Polls for up to 10 s until copyRes holds 1, idling the main looper each round so queued
        // work can set it. Once the deadline passes, setup carries on without failing.
        long end = System.currentTimeMillis() + 10_000;
        while (AppViewModelHolder.getInstance().getAppViewModel().copyRes.getValue() != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipActivity.class);
        intent.putExtra("extra_type", 1);
        intent.putStringArrayListExtra("extra_paths", video());
        // setup() takes the activity through create, start and resume, and the idle after it runs
        // what those steps posted, so the bar and the track are in place.
        clip = Robolectric.buildActivity(ClipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor = clip.getNleEditorContext();
    }

    @Test
    public void barShowsTheFunctionBarConfigItemsAndAnimationOpensItsPanel() {
        // assertEquals on lists compares both the items and their order, so the bar must show
        // FunctionBarConfig's titles in exactly its order.
        List<FunctionItem> items = new FunctionBarConfig().createFunctionItemList();
        assertEquals(titles(items), shownTitles());

        // selecting the video clip on the track shows the edit items
        ((ViewGroup) clip.findViewById(R.id.track_panel)).getChildAt(1).performClick();
        // Checked against the children of item 0, so reordering FunctionBarConfig changes what
        // this step expects.
        assertEquals(titles(items.get(0).children), shownTitles());
        tap("Animation");
        assertEquals(List.of("In", "Out", "Combo"), shownTitles());
        tap("Out");
        View panel = clip.findViewById(R.id.bottomLayer);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(clip.getString(R.string.str_anim_out_panel),
                ((TextView) panel.findViewById(R.id.tv_panel_name)).getText().toString());
    }

    @Test
    public void ratioOneToOneChangesTheCanvas() {
        tap("Edit");
        tap("Ratio");
        RecyclerView ratios = clip.findViewById(R.id.rv_corp);
        // getChildAt counts the RecyclerView's attached item views, so 3 is the fourth one shown.
        // That item must give a canvas ratio of exactly 1 and the label 1:1.
        ratios.getChildAt(3).performClick();
        assertEquals(1f, editor.getNleModel().getCanvasRatio(), 0f);
        assertEquals("1:1", ((TextView) clip.findViewById(R.id.tv_ratio)).getText().toString());

        // Undo must bring back the project's first ratio: 1280/720 reduces to 16:9.
        ClipActivityTest.tap(clip.findViewById(R.id.mBtnUnDo));
        assertEquals("16:9", ((TextView) clip.findViewById(R.id.tv_ratio)).getText().toString());
    }

    @Test
    public void turnThenResetLeavesTheVideoAsItWas() {
        tap("Edit");
        tap("Ratio");
        clip.findViewById(R.id.cl_turn_right).performClick();
        // Turning right must give 90. Reset must then return the rotation to 0 and the canvas to
        // 1280/720, about 1.7778, within 1e-6.
        assertEquals(90f, slot().getRotation(), 0f);
        clip.findViewById(R.id.reset_container).performClick();
        assertEquals(0f, slot().getRotation(), 0f);
        assertEquals(1280f / 720f, editor.getNleModel().getCanvasRatio(), 1e-6f);
    }

    @Test
    public void oneAdjustmentChangesItsFiltersIntensity() {
        tap("Edit");
        tap("Adjust");
        clip.findViewById(R.id.cl_sat).performClick();
        View slider = clip.findViewById(R.id.pb_filter);
        long now = SystemClock.uptimeMillis();
        // Down at mid-width, a move to the right edge, then up, all at one timestamp and at y 1.
        // The test expects the slider's end to map to intensity 1.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slider.getWidth(), 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth(), 1, 0));

        assertEquals(1, slot().getFilters().size());
        NLEFilter saturation = slot().getFilters().get(0);
        assertEquals("saturation", saturation.getSegment().getFilterName());
        assertEquals("04_saturation", new File(saturation.getSegment().getEffectSDKFilter().getResourceFile()).getName());
        assertEquals(1f, saturation.getSegment().getIntensity(), 0f);
    }

    /**
     * The first slot in sort order on track 0, which holds the one imported video.
     */
    private NLETrackSlot slot() {
        return editor.getNleModel().getTracks().get(0).getSortedSlots().get(0);
    }

    private List<String> titles(List<FunctionItem> items) {
        List<String> titles = new ArrayList<>();
        for (FunctionItem item : items) {
            titles.add(clip.getString(item.title));
        }
        return titles;
    }

    private List<String> shownTitles() {
        ViewGroup items = clip.findViewById(R.id.ll_function_items);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i).findViewById(R.id.tv_function_title)).getText().toString());
        }
        return titles;
    }

    /**
     * A title that is not shown gives index -1, so getChildAt returns null and the click throws
     * NullPointerException. After a found click, the idle lets the bar switch finish.
     */
    private void tap(String title) {
        ViewGroup items = clip.findViewById(R.id.ll_function_items);
        items.getChildAt(shownTitles().indexOf(title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 2 s 1280x720 video (the platform's retriever is told its metadata). */
    private static ArrayList<String> video() throws IOException {
        // mkdirs must run first because media/ does not exist under a fresh files dir. The bytes
        // are placeholder text, so the video is described only by the metadata registered below
        // for the same absolute path that goes into extra_paths.
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getFilesDir(), "media/a.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("video bytes".getBytes());
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getAbsolutePath());
        return paths;
    }
}
