/*
 * Drives the home screen's add button through the media picker to the clip editor under
 * Robolectric, against a test provider of two videos and one image registered under the MediaStore
 * authority. Setup waits for the shared copyRes value to reach 1, stores SP_USE_STATEMENT as true
 * and registers PhoneMedia, all before any activity is built. Each test starts HomeActivity
 * through start(), clicks add, polls with waitFor until an intent is queued, then builds
 * MediaActivity from that intent and clicks rows found through list and name.
 */
package com.jalvovo.cut.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovo.cut.R;
import com.jalvovo.cut.clip.ClipActivity;
import com.jalvovo.cut.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.font.AppPreferences;
import app.font.AppViewModelHolder;

@RunWith(RobolectricTestRunner.class)
public class NewProjectTest {
    private final MutableLiveData<Integer> copyRes = AppViewModelHolder.getInstance().getAppViewModel().copyRes;

    @Before
    public void resourcesCopiedAndStatementAgreed() throws InterruptedException {
        // Blocks for up to ten seconds until the copy reports 1, so that in most tests a click on
        // add goes straight to the picker.
        waitFor(() -> copyRes.getValue() == 1);
        // Stored before any activity is built, so the home screen reads it as already set.
        AppPreferences.getInstance().getEditor().putBoolean("SP_USE_STATEMENT", true).apply();
        // "media" is the MediaStore authority, so queries on MediaStore URIs are answered by
        // PhoneMedia's rows.
        Robolectric.setupContentProvider(PhoneMedia.class, "media");
    }

    @Test
    public void addShowsTheMediaAndPickedOnesOpenTheEditor() throws InterruptedException {
        HomeActivity home = start();
        home.findViewById(R.id.add).performClick();
        // The click may start the picker only after background work posts back; peek leaves the
        // intent queued so the next line can take it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());

        // Built from the queued intent itself, so any extras the home screen put on it reach the
        // picker.
        Activity media = Robolectric.buildActivity(MediaActivity.class, next).setup().get();
        RecyclerView folders = media.findViewById(R.id.rv_folders);
        // Three rows, All plus one per folder; the expected "Movies (1)" row matches the parent
        // directory of b.mp4, since bucket_display_name is "bucket" for every row.
        assertEquals(3, folders.getChildCount());
        assertEquals("All (3)", name(folders.getChildAt(0), R.id.tv_folder_name));
        assertEquals(2, list(media, R.id.fl_videos).getChildCount());
        assertEquals(1, list(media, R.id.fl_images).getChildCount());

        // Finds the Movies folder by its label rather than its position, and clicking it filters
        // both lists to that folder: no images, and b.mp4 alone.
        for (int i = 0; i < folders.getChildCount(); i++) {
            if (name(folders.getChildAt(i), R.id.tv_folder_name).equals("Movies (1)")) {
                folders.getChildAt(i).performClick();
            }
        }
        assertEquals(0, list(media, R.id.fl_images).getChildCount());
        assertEquals("b.mp4", name(list(media, R.id.fl_videos).getChildAt(0), R.id.tv_file));
        // Picks b.mp4 in the filtered view, switches back to All through row 0 and picks c.jpg;
        // the expected paths show that the first pick survives the folder change and that picks
        // keep their order.
        list(media, R.id.fl_videos).getChildAt(0).performClick();
        folders.getChildAt(0).performClick();
        list(media, R.id.fl_images).getChildAt(0).performClick();
        media.findViewById(R.id.tv_next).performClick();

        Intent clip = shadowOf(media).getNextStartedActivity();
        assertEquals(ClipActivity.class.getName(), clip.getComponent().getClassName());
        // 1 is what this mixed video-and-image pick must carry; the default 0 would mean the extra
        // is missing.
        assertEquals(1, clip.getIntExtra("extra_type", 0));
        assertEquals(List.of("/sdcard/Movies/b.mp4", "/sdcard/DCIM/Camera/c.jpg"), clip.getStringArrayListExtra("extra_paths"));
    }

    @Test
    public void uncopiedResourcesAreCopiedThenTheNextAddOpensTheMedia() throws InterruptedException {
        // Set before home is built, so the first add finds the resources not copied.
        copyRes.setValue(-1);
        HomeActivity home = start();
        home.findViewById(R.id.add).performClick();
        // The first click only runs the copy: the test relies on a dialog having been shown and
        // now closed, and on no activity having been started.
        waitFor(() -> copyRes.getValue() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MediaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedMediaScreenShowsEachListOnceAndItsPicksOpenTheEditor() throws InterruptedException {
        HomeActivity home = start();
        home.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // recreate() destroys the set-up picker and builds a new one, as a configuration change
        // would; controller.get() then gives the new instance.
        ActivityController<MediaActivity> controller =
                Robolectric.buildActivity(MediaActivity.class, shadowOf(home).getNextStartedActivity()).setup().recreate();
        Activity media = controller.get();
        // The container holds one child, so recreating does not add a second list, and that list
        // still shows the two videos.
        assertEquals(1, ((ViewGroup) media.findViewById(R.id.fl_videos)).getChildCount());
        assertEquals(2, list(media, R.id.fl_videos).getChildCount());

        // Row 0 is a.mp4, the provider's first video.
        list(media, R.id.fl_videos).getChildAt(0).performClick();
        media.findViewById(R.id.tv_next).performClick();
        assertEquals(List.of("/sdcard/DCIM/Camera/a.mp4"), shadowOf(media).getNextStartedActivity().getStringArrayListExtra("extra_paths"));
    }

    @Test
    public void anImageRowWithoutAPathStillOpensTheMediaWithTheVideos() throws InterruptedException {
        // Registered after setup's PhoneMedia under the same authority, so this test's queries
        // reach the subclass.
        Robolectric.setupContentProvider(PhoneMediaWithoutImagePath.class, "media");
        HomeActivity home = start();
        home.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The row whose columns are all null is dropped from the images, while both videos still
        // load.
        assertEquals(2, list(media, R.id.fl_videos).getChildCount());
        assertEquals(0, list(media, R.id.fl_images).getChildCount());
    }

    /** The home screen, past its start-up permission request. */
    private static HomeActivity start() {
        // setup() runs create, start and resume; clearing drops what home started then, so later
        // getNextStartedActivity calls see only what clicks start.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static RecyclerView list(Activity media, int containerId) {
        // Both containers hold a list with the id rv_media, so the lookup starts from the
        // container to get the right one.
        return media.findViewById(containerId).findViewById(R.id.rv_media);
    }

    private static String name(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; background work (loads, copies, exports) posts its results to it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 20 ms so background threads can run, then runs what they posted to the
        // main looper; the condition is checked before the first sleep, so a condition that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the deadline, so a timeout fails the test here instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** MediaStore rows: two videos and one image, in two folders. */
    public static class PhoneMedia extends ContentProvider {
        /**
         * Columns per row are _id, _data (the path), _display_name, mime_type and duration in ms;
         * the image has duration 0.
         */
        private static final Object[][] VIDEOS = {
                {1, "/sdcard/DCIM/Camera/a.mp4", "a.mp4", "video/mp4", 3000L},
                {2, "/sdcard/Movies/b.mp4", "b.mp4", "video/mp4", 4000L}};
        private static final Object[][] IMAGES = {{3, "/sdcard/DCIM/Camera/c.jpg", "c.jpg", "image/jpeg", 0L}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has exactly the columns the caller asked for, in the caller's order; any
            // column not named below gets 100.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI whose path contains "video" gets the two videos; every other URI gets the
            // image.
            for (Object[] media : uri.getPath().contains("video") ? VIDEOS : IMAGES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id": row[i] = media[0]; break;
                        case "_data": row[i] = media[1]; break;
                        case "_display_name": row[i] = media[2]; break;
                        case "mime_type": row[i] = media[3]; break;
                        case "duration": row[i] = media[4]; break;
                        case "bucket_display_name": row[i] = "bucket"; break;
                        case "resolution": row[i] = "100x100"; break;
                        default: row[i] = 100;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Type lookups and writes return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The same videos; the one image row has no path. */
    public static class PhoneMediaWithoutImagePath extends PhoneMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().contains("video")) {
                return super.query(uri, projection, selection, args, sortOrder);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // One row as wide as the projection, with every value null, so the path and all other
            // columns read as null.
            cursor.addRow(new Object[projection.length]);
            return cursor;
        }
    }
}
