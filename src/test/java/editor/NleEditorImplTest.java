/*
 * Builds an NLEModel whose main track holds two video slots over small temp files, hands it to
 * NleEditorImpl with setModel and checks what reaches the VEEditor. The tests then change the same
 * slot objects in place and call setModel again. Whether getEditor still returns the same VEEditor
 * shows whether the change was applied incrementally or by a rebuild. Engine state is read by
 * reflection: the clip list with each clip's path and trims, and the private player's
 * slot-to-clip-index map. Compile and reverse wait on latches for their callbacks.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import api.CompileCallback;
import api.CompileParam;
import api.ReverseListener;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLEResType;
import com.bytedance.ies.nle.editor_jni.NLEResourceNode;
import com.bytedance.ies.nle.editor_jni.NLESegmentTransition;
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.ies.nlemediajava.NleToVeEditorSync;
import com.ss.android.vesdk.VEEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** NleEditorImpl driving the VE stand-in through NleToVeEditorSync, as the app does: setModel with the edited model. */
@RunWith(RobolectricTestRunner.class)
public class NleEditorImplTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Shared within a test: setup fills it, and the tests mutate its slots and resubmit the same
     * object.
     */
    private final NLEModel model = new NLEModel();
    private final NLETrack main = new NLETrack();
    private NleEditorImpl impl;
    private NLETrackSlot a;
    private NLETrackSlot b;

    /** A video slot on the main track whose file holds its name in capitals ("A", "B", ...). */
    private NLETrackSlot clip(String name, long startUs, long inUs, long outUs) throws Exception {
        File file = tmp.newFile(name + ".mp4");
        Files.write(file.toPath(), name.toUpperCase().getBytes());
        NLEResourceNode res = new NLEResourceNode();
        res.setResourceFile(file.getPath());
        res.setResourceType(NLEResType.VIDEO);
        NLESegmentVideo video = new NLESegmentVideo();
        video.setResource(res);
        video.setAvFile(res);
        video.setTimeClipStart(inUs);
        video.setTimeClipEnd(outUs);
        NLETrackSlot slot = new NLETrackSlot();
        slot.setStartTime(startUs);
        slot.setMainSegment(video);
        main.addSlot(slot);
        return slot;
    }

    @Before
    public void twoClips() throws Exception {
        main.setMainTrack(true);
        model.addTrack(main);
        // a plays its file from 0 to 2 s starting at 0. b starts at 2 s and plays its file from 1
        // s to 5 s, a length of 4 s, so the timeline ends at 6 s.
        a = clip("a", 0, 0, 2_000_000);
        b = clip("b", 2_000_000, 1_000_000, 5_000_000);
        impl = new NleEditorImpl(tmp.getRoot().getPath(), null);
        impl.setModel(model);
    }

    @After
    public void destroy() {
        // Each test builds a new NleEditorImpl in twoClips, and it is released here.
        impl.destroy();
    }

    /** The VE stand-in's main-track clips as "file trimIn-trimOut" (read by reflection). */
    private List<String> veClips() throws Exception {
        List<String> out = new ArrayList<>();
        for (Object c : (List<?>) field(impl.getEditor(), VEEditor.class, "clips")) {
            out.add(new File((String) field(c, c.getClass(), "path")).getName() + " " + field(c, c.getClass(), "trimIn")
                    + "-" + field(c, c.getClass(), "trimOut"));
        }
        return out;
    }

    /**
     * getDeclaredField finds only fields declared on type itself, not inherited ones, and
     * setAccessible lets private ones be read.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Reaches the map through NleEditorImpl's private player field, cast to NleToVeEditorSync, and
     * its filter manager.
     */
    private SlotIndexMap indexes() throws Exception {
        return ((NleToVeEditorSync) field(impl, NleEditorImpl.class, "player")).getFilterManager();
    }

    /**
     * Looks each slot up by its slot id. A slot the map does not hold gives null, which the
     * deletion check relies on.
     */
    private List<Integer> clipIndexes(NLETrackSlot... slots) throws Exception {
        List<Integer> out = new ArrayList<>();
        for (NLETrackSlot s : slots) {
            out.add(indexes().getClipIndex(NleExtensionsKtKt.getNleSlotId(s)));
        }
        return out;
    }

    @Test
    public void twoClipModelReachesTheEngineWithTrims() throws Exception {
        // b's 1_000_000 to 5_000_000 µs shows as 1000-5000. The duration 6000 is b's start of 2000
        // plus its length of 4000.
        assertEquals(Arrays.asList("a.mp4 0-2000", "b.mp4 1000-5000"), veClips());
        assertEquals(6000, impl.getDuration());
        assertEquals(Arrays.asList(0, 1), clipIndexes(a, b));
    }

    @Test
    public void trimChangeGoesIncrementalAndAnUnmergeableChangeRebuilds() throws Exception {
        VEEditor ve = impl.getEditor();
        ((NLESegmentVideo) b.getMainSegment()).setTimeClipEnd(3_000_000);
        // After a trim edit the same model is resubmitted. The VEEditor must survive, and b
        // shrinks to 2000 ms, so the timeline ends at 4000.
        impl.setModel(model);
        assertSame(ve, impl.getEditor());
        assertEquals(Arrays.asList("a.mp4 0-2000", "b.mp4 1000-3000"), veClips());
        assertEquals(4000, impl.getDuration());

        // a changed transition can't be merged in (updateSlotIncremental -205): applyModel rebuilds on a new editor
        b.setMainSegment(new NLESegmentTransition());
        impl.setModel(model);
        assertNotSame(ve, impl.getEditor());
        // Only a is left to check, and the duration of 2000 is a's alone.
        assertEquals("a.mp4 0-2000", veClips().get(0));
        assertEquals(2000, impl.getDuration());
        assertEquals(Arrays.asList(0), clipIndexes(a)); // the map was refilled by the rebuild
    }

    /** The engine's main track holds the slots' files in this order and the map gives each slot its position. */
    private void assertOrder(List<NLETrackSlot> slots) throws Exception {
        List<String> want = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (NLETrackSlot s : slots) {
            want.add(new File(((NLESegmentVideo) s.getMainSegment()).getResource().getResourceFile()).getName());
            positions.add(positions.size());
        }
        List<String> files = new ArrayList<>();
        for (String clip : veClips()) files.add(clip.substring(0, clip.indexOf(' ')));
        assertEquals(want, files);
        assertEquals(positions, clipIndexes(slots.toArray(new NLETrackSlot[0])));
    }

    @Test
    public void insertDeleteAndReorderGoIncrementalAndKeepClipIndexes() throws Exception {
        VEEditor ve = impl.getEditor();
        List<NLETrackSlot> order = new ArrayList<>(Arrays.asList(a, b));
        // b moves to 20 s to make room. c0 to c6 start at 2 s through 8 s and last one second
        // each, so they take order positions 1 to 7, between a and b.
        b.setStartTime(20_000_000);
        for (int i = 0; i < 7; i++) { // more than six side by side: one batch insert
            order.add(1 + i, clip("c" + i, (2 + i) * 1_000_000L, 0, 1_000_000));
        }
        impl.setModel(model);
        assertOrder(order);

        // d at 1 s sorts straight after a. e at 8.5 s falls after c6 at 8 s and before b, so it
        // takes position 9 once d is in.
        order.add(1, clip("d", 1_000_000, 0, 1_000_000)); // two apart: one clip at a time
        order.add(9, clip("e", 8_500_000, 0, 1_000_000));
        impl.setModel(model);
        assertOrder(order);

        // Index 5 is c3 (a, d, c0, c1, c2, c3). It leaves the track, and its id must then be
        // missing from the map.
        NLETrackSlot gone = order.remove(5);
        main.getSlots().remove(gone);
        impl.setModel(model);
        assertOrder(order);
        assertEquals(Arrays.asList((Integer) null), clipIndexes(gone));

        // b at 0 and a at 0.5 s put b first and a second. b was last in order, so it moves to the
        // front.
        b.setStartTime(0); // b moves to the front
        a.setStartTime(500_000);
        order.add(0, order.remove(order.size() - 1));
        impl.setModel(model);
        assertOrder(order);
        // Every step above kept the first VEEditor, so none of them forced a rebuild.
        assertSame(ve, impl.getEditor());
    }

    /** Compiles into path and waits for the end: "done", or "error" and the message. */
    private String compile(String path) throws Exception {
        // The callback stores the outcome in a one-element array and counts the latch down on done
        // or on error. The array is needed because the anonymous class can capture only
        // effectively final locals.
        CountDownLatch end = new CountDownLatch(1);
        String[] result = {null};
        assertTrue(impl.compile(path, null, new CompileParam(30, 8, 8), new CompileCallback() {
            @Override public void onCompileProgress(float progress) { }
            @Override public void onCompileError(int code, int ext, float value, String msg) { result[0] = "error " + msg; end.countDown(); }
            @Override public void onCompileDone() { result[0] = "done"; end.countDown(); }
        }));
        // A compile that never calls back fails here after 5 s instead of returning null.
        assertTrue(end.await(5, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void compileWritesTheClipsWithTheCoverInFrontOrEndsInError() throws Exception {
        File out = new File(tmp.getRoot(), "out.mp4");
        assertEquals("done", compile(out.getPath()));
        // The output is the clip files' bytes joined in track order: A, then B.
        assertEquals("AB", new String(Files.readAllBytes(out.toPath())));

        File cover = tmp.newFile("cover.png");
        try (FileOutputStream os = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        NLEResourceNode snapshot = new NLEResourceNode();
        snapshot.setResourceFile(cover.getPath());
        // An 8x8 PNG set as the cover snapshot must come before the clips: more than two
        // characters, still ending in AB.
        model.getCover().setSnapshot(snapshot);
        assertEquals("done", compile(out.getPath()));
        String written = new String(Files.readAllBytes(out.toPath()));
        assertTrue(written.length() > 2 && written.endsWith("AB")); // the cover clip, then the clips

        model.getCover().setSnapshot(null);
        // With the cover cleared, a path whose parent dirs do not exist must end in
        // onCompileError.
        assertTrue(compile(new File(tmp.getRoot(), "no/dir/out.mp4").getPath()).startsWith("error"));
    }

    @Test
    public void seekReportsItsResultAndThePositionInMicroseconds() {
        // Starts at -9 so that a listener that never runs cannot pass as result 0.
        int[] seekResult = {-9};
        assertEquals(0, impl.seekWithListener(500, result -> seekResult[0] = result));
        assertEquals(0, seekResult[0]);
        // The seek takes milliseconds and the position comes back in microseconds: 500 becomes
        // 500_000.
        assertEquals(500_000L, impl.getCurrentPosition());
    }

    @Test
    public void reverseListsTheWrittenPath() throws Exception {
        CountDownLatch end = new CountDownLatch(1);
        int[] done = {-9};
        // Reverses a's own file over 0 to 2000. Success must report 0 and list exactly one output
        // path.
        impl.reverseVideo(((NLESegmentVideo) a.getMainSegment()).getAvFile().getResourceFile(), 0, 2000, new ReverseListener() {
            @Override public void onReverseDone(int result) { done[0] = result; end.countDown(); }
            @Override public void onReverseProgress(double progress) { }
        });
        assertTrue(end.await(5, TimeUnit.SECONDS));
        assertEquals(0, done[0]);
        assertEquals(1, impl.getReverseVideoPaths().size());
    }
}
