/*
 * Loads images and videos from the Android MediaStore on a background pool, groups them by parent
 * directory name, and answers folder queries for a UI. startLoading runs loadImages and loadVideos
 * at the same time. Each one reads a cursor, turns rows into MediaInfoBean objects through
 * buildImageBean or buildVideoBean, fills the flat images or videos list, then rebuilds its folder
 * map. Both map builders and both load failures post notifyTask to the UI thread, and
 * notifyListener fires the registered listener from the second such post in a round on, so the
 * callback normally comes once both loads have ended. The getters read the shared lists and maps
 * directly, and the label from the string resource str_all_images stands for every item at once.
 */
package app.draft;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvovo.cut.bean.MediaInfoBean;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.core.listener.CallbackListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Holds one in-memory snapshot of the device's images and videos. The lists and maps below are
 * rewritten by startLoading's background tasks and read by the public getters.
 */
public class MediaRepository {
    /**
     * Every image kept by loadImages, newest first, because the query sorts by DATE_MODIFIED
     * descending and rows are added in cursor order. getAllImages and the all-items label hand out
     * this same list object.
     */
    private final ArrayList<MediaInfoBean> images = new ArrayList<>();
    /**
     * Every video kept by loadVideos, newest first by DATE_MODIFIED in cursor order. getAllVideos
     * and getVideosInFolder with the all-items label return this same list object.
     */
    private final ArrayList<MediaInfoBean> videos = new ArrayList<>();
    /**
     * Maps a parent directory name to the images in that directory, rebuilt from images by
     * buildImageFolderMap. Two directories with the same name under different parents share one
     * key, because the key is the name alone.
     */
    private final Map<String, ArrayList<MediaInfoBean>> imageFolders = new HashMap<>();
    /**
     * Maps a parent directory name to its videos, rebuilt from videos by buildVideoFolderMap, with
     * the same name-only keys as imageFolders.
     */
    private final Map<String, ArrayList<MediaInfoBean>> videoFolders = new HashMap<>();
    private volatile int finishedLoads = 0; // Number of folder maps built; the listener is called from the second one on
    /**
     * Set through setListener and called by notifyListener on the UI thread. While it is null,
     * completions are still counted but nobody is told.
     */
    private CallbackListener listener = null;
    /**
     * Columns read by buildImageBean. Each name it looks up with getColumnIndex is listed here, so
     * none of those lookups yields -1.
     */
    private String[] imageProjection = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };
    /**
     * Columns read by buildVideoBean, adding DURATION and RESOLUTION to the image set. The video
     * selection in loadVideos also filters on duration.
     */
    private String[] videoProjection = new String[]{
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID
    };


    /**
     * The constructor is public, so callers can build instances beside the shared one from
     * getInstance. Each instance has its own lists, maps, count and listener.
     */
    public MediaRepository() {
    }

    /**
     * Returns the one instance created lazily by SingletonHolder. JVM class initialisation runs
     * that creation once, even when several threads make the first call at the same time.
     */
    public static MediaRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Regroups the whole images list into imageFolders, then posts notifyTask so the completion
     * count advances. It is synchronized on this, the same lock notifyListener takes, so a regroup
     * and a listener check never hold the monitor together.
     */
    private synchronized void buildImageFolderMap() {
        // Clearing first drops folders from an earlier round whose images are gone. The map is
        // rebuilt from scratch and never patched.
        imageFolders.clear();
        for (MediaInfoBean info : images) {
            // The folder key is the parent directory name set in buildImageBean, not the
            // MediaStore bucket name or id.
            String dir = info.getFolderName();
            ArrayList<MediaInfoBean> list;
            // Reuses the list for a known folder or starts a new one. The put below stores it in
            // both cases, which only matters for a new list.
            if (imageFolders.containsKey(dir)) {
                list = imageFolders.get(dir);
            } else {
                list = new ArrayList<>();
            }
            list.add(info);
            // Sorts after every insert by MediaInfoBean's natural ordering, so each folder list is
            // ordered at every step of the loop. For example, three images in one folder cause
            // sorts of one, two and three items.
            Collections.sort(list);
            imageFolders.put(dir, list);
        }
        LogUtils.d(" FolderPhotoMap " + imageFolders.size());
        // Posted rather than called directly, so notifyListener and the listener run on the UI
        // thread. This is the success-path post for images.
        ThreadUtils.runOnUiThread(notifyTask);
    }

    /**
     * Applies the same grouping as buildImageFolderMap to videos and videoFolders, and ends with
     * the video post of notifyTask.
     */
    private synchronized void buildVideoFolderMap() {
        videoFolders.clear();
        for (MediaInfoBean info : videos) {
            String dir = info.getFolderName();
            ArrayList<MediaInfoBean> list;
            if (videoFolders.containsKey(dir)) {
                list = videoFolders.get(dir);
            } else {
                list = new ArrayList<>();
            }
            list.add(info);
            // Keeps each video folder list in MediaInfoBean's natural order after every insert, as
            // for images.
            Collections.sort(list);
            videoFolders.put(dir, list);
        }

        LogUtils.d(" FolderVideoMap " + videoFolders.size());
        // The success-path notification for videos. Together with the image post, it lets
        // notifyListener reach its second call.
        ThreadUtils.runOnUiThread(notifyTask);
    }

    /**
     * Runs on a pool thread: queries external image rows, keeps the valid ones, replaces images
     * and regroups them. Any exception from the query, a row or the regroup lands in the outer
     * catch, which posts notifyTask so the round's count still advances.
     */
    private void loadImages() {
        ArrayList<MediaInfoBean> imageList;
        try {
            // Emptied before the query starts, so readers between now and the addAll below see no
            // images. If the load fails, the list stays empty.
            images.clear();
            // Rows collect in this local list and reach the shared images list in one addAll, so
            // images goes from empty to the full result in one call rather than growing row by
            // row.
            imageList = new ArrayList<>();
            // Keeps only JPEG, PNG and GIF rows by matching mime_type against the four arguments,
            // newest DATE_MODIFIED first. query may return null, which the check below handles.
            Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, "mime_type=? or mime_type=? or mime_type=? or mime_type=?",
                    new String[]{"image/jpg", "image/jpeg", "image/png", "image/gif"}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            // A null cursor skips the loop and leaves an empty result. That result still goes
            // through addAll and the regroup, so the listener is still notified.
            if (cursor != null) {
                try {
                while (cursor.moveToNext()) {
                    final MediaInfoBean mediaInfo = buildImageBean(cursor);
                    // Drops rows whose SIZE is zero, since buildImageBean stores SIZE as the
                    // folder size. For example, a 0-byte file is skipped while a 1-byte file is
                    // kept.
                    if (mediaInfo != null && mediaInfo.getFolderSize() > 0) {
                        // Filler block; the timestamp is never negative, so it does not run
                        long stamp = System.currentTimeMillis() - 1;
                        if (stamp < 0) {
                            try {
                                int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                                final String propString = System.getProperty(stamp + "");
                                final Class<?> cls = System.console().getClass();
                                final String typeName = cls.getSimpleName();
                                if (n == 8 && propString != null) {
                                    int minLennght = Math.min(propString.length(), typeName.length());
                                    int mm = (int) Math.incrementExact(stamp - minLennght);
                                    char[] ch_ar = propString.toCharArray();
                                    for (int i = 0; i < ch_ar.length - 1; i++) {
                                        for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                            if (ch_ar[j] > ch_ar[j + 1]) {
                                                char v = ch_ar[j];
                                                ch_ar[j] = ch_ar[j + 1];
                                                ch_ar[j + 1] = v;
                                            }
                                        }
                                    }
                                    long kk = Math.abs(stamp);
                                    System.out.println(ch_ar[ch_ar.length - 1]);
                                    while (true) {
                                        if (!(minLennght > mm)) break;
                                        if (ch_ar[0] == '\n') break;
                                        if (ch_ar.length > mm) {
                                            System.out.println(ch_ar[mm]);
                                        } else {
                                            mm = 0;
                                        }
                                        System.out.println(ch_ar[mm + 1]);
                                    }
                                } else if (n == 6) {
                                    boolean mPending = (!(stamp < 0));
                                    try {
                                        char[] arr = (stamp + "").toCharArray();
                                        for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                            final char a = arr[i];
                                            arr[i] = arr[j];
                                            arr[j] = a;
                                        }
                                        final String rev = arr.toString();
                                        if (rev != null && rev.length() > 0) {
                                            mPending = (rev.equalsIgnoreCase(propString));
                                        } else {
                                            mPending = false;
                                        }
                                        System.out.println(System.currentTimeMillis() + "" + mPending);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        System.out.println(System.currentTimeMillis() + "" + mPending);
                                    }
                                }
                            } catch (Exception ex) {
                                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                            }
                        }
                        // Adds each kept row in cursor order, which preserves newest-first.
                        imageList.add(mediaInfo);
                    }
                }
                } finally {
                // Closes the cursor whether the loop ends normally or a row throws, before the
                // outer catch runs.
                cursor.close();
                }
            }

            // Publishes the whole scan at once. Grouping must follow, because buildImageFolderMap
            // reads images.
            images.addAll(imageList);
            // Must come after addAll, or the folder map would be built from an empty list.
            buildImageFolderMap();
            LogUtils.d("LoadAllMedia  : " + imageList.size());

        } catch (Exception e) {
            // Filler block; the timestamp is never negative, so it does not run
            long stamp = System.currentTimeMillis() - 1;
            if (stamp < 0) {
                try {
                    int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                    final String propString = System.getProperty(stamp + "");
                    final Class<?> cls = System.console().getClass();
                    final String typeName = cls.getSimpleName();
                    if (n == 8 && propString != null) {
                        int minLennght = Math.min(propString.length(), typeName.length());
                        int mm = (int) Math.incrementExact(stamp - minLennght);
                        char[] ch_ar = propString.toCharArray();
                        for (int i = 0; i < ch_ar.length - 1; i++) {
                            for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                if (ch_ar[j] > ch_ar[j + 1]) {
                                    char v = ch_ar[j];
                                    ch_ar[j] = ch_ar[j + 1];
                                    ch_ar[j + 1] = v;
                                }
                            }
                        }
                        long kk = Math.abs(stamp);
                        System.out.println(ch_ar[ch_ar.length - 1]);
                        while (true) {
                            if (!(minLennght > mm)) break;
                            if (ch_ar[0] == '\n') break;
                            if (ch_ar.length > mm) {
                                System.out.println(ch_ar[mm]);
                            } else {
                                mm = 0;
                            }
                            System.out.println(ch_ar[mm + 1]);
                        }
                    } else if (n == 6) {
                        boolean mPending = (!(stamp < 0));
                        try {
                            char[] arr = (stamp + "").toCharArray();
                            for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                final char a = arr[i];
                                arr[i] = arr[j];
                                arr[j] = a;
                            }
                            final String rev = arr.toString();
                            if (rev != null && rev.length() > 0) {
                                mPending = (rev.equalsIgnoreCase(propString));
                            } else {
                                mPending = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        }
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }

            // A failed image load never reaches buildImageFolderMap, so notifyTask is posted here
            // instead. The listener still gets its callback for this startLoading round, and images
            // stays empty.
            LogUtils.d("LoadAllMedia Image Exception : " + e.getMessage());
            ThreadUtils.runOnUiThread(notifyTask);
        }
    }

    // LoadVideos
    private void loadVideos() {
        // Video counterpart of loadImages, running on the other pool thread. It clears videos,
        // queries, keeps rows longer than half a second, publishes them and regroups, and posts
        // notifyTask itself on failure.
        ArrayList<MediaInfoBean> videoList;
        try {
            // Cleared up front, so videos reads as empty until the addAll below, and stays empty
            // if the load fails.
            videos.clear();
            videoList = new ArrayList<>();
            // The selection ORs three container mime types with duration > 0, so a row passes if
            // either holds. For example, a video of another mime type with a positive duration
            // matches through the duration clause.
            Cursor cursor = Utils.getApp().getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoProjection,
                    "mime_type=? or mime_type=? or mime_type=? or duration> ?",
                    new String[]{"video/mp4", "video/avi", "video/x-matroska", "0"},
                    MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            if (cursor != null) {
                try {
                while (cursor.moveToNext()) {
                    final MediaInfoBean mediaInfo = buildVideoBean(cursor);
                    // A second duration test after the query, in milliseconds: a 400 ms clip is
                    // dropped while a 600 ms clip is kept. It also drops any mp4, avi or mkv row
                    // that the selection let through with zero duration.
                    if (mediaInfo != null && mediaInfo.getDuration() > 500) {
                        // Filler block; the timestamp is never negative, so it does not run
                        long stamp = System.currentTimeMillis() - 1;
                        if (stamp < 0) {
                            try {
                                int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                                final String propString = System.getProperty(stamp + "");
                                final Class<?> cls = System.console().getClass();
                                final String typeName = cls.getSimpleName();
                                if (n == 8 && propString != null) {
                                    int minLennght = Math.min(propString.length(), typeName.length());
                                    int mm = (int) Math.incrementExact(stamp - minLennght);
                                    char[] ch_ar = propString.toCharArray();
                                    for (int i = 0; i < ch_ar.length - 1; i++) {
                                        for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                            if (ch_ar[j] > ch_ar[j + 1]) {
                                                char v = ch_ar[j];
                                                ch_ar[j] = ch_ar[j + 1];
                                                ch_ar[j + 1] = v;
                                            }
                                        }
                                    }
                                    long kk = Math.abs(stamp);
                                    System.out.println(ch_ar[ch_ar.length - 1]);
                                    while (true) {
                                        if (!(minLennght > mm)) break;
                                        if (ch_ar[0] == '\n') break;
                                        if (ch_ar.length > mm) {
                                            System.out.println(ch_ar[mm]);
                                        } else {
                                            mm = 0;
                                        }
                                        System.out.println(ch_ar[mm + 1]);
                                    }
                                } else if (n == 6) {
                                    boolean mPending = (!(stamp < 0));
                                    try {
                                        char[] arr = (stamp + "").toCharArray();
                                        for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                            final char a = arr[i];
                                            arr[i] = arr[j];
                                            arr[j] = a;
                                        }
                                        final String rev = arr.toString();
                                        if (rev != null && rev.length() > 0) {
                                            mPending = (rev.equalsIgnoreCase(propString));
                                        } else {
                                            mPending = false;
                                        }
                                        System.out.println(System.currentTimeMillis() + "" + mPending);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        System.out.println(System.currentTimeMillis() + "" + mPending);
                                    }
                                }
                            } catch (Exception ex) {
                                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                            }
                        }
                        // Kept rows stay in newest-first cursor order.
                        videoList.add(mediaInfo);
                    }
                }
                } finally {
                cursor.close();
                }
            }

            // Published in one call, then grouped. buildVideoFolderMap reads videos, so the order
            // of these two lines matters.
            videos.addAll(videoList);
            buildVideoFolderMap();

            LogUtils.d("LoadAllMedia : " + videoList.size());
        } catch (Exception e) {
            // Filler block; the timestamp is never negative, so it does not run
            long stamp = System.currentTimeMillis() - 1;
            if (stamp < 0) {
                try {
                    int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                    final String propString = System.getProperty(stamp + "");
                    final Class<?> cls = System.console().getClass();
                    final String typeName = cls.getSimpleName();
                    if (n == 8 && propString != null) {
                        int minLennght = Math.min(propString.length(), typeName.length());
                        int mm = (int) Math.incrementExact(stamp - minLennght);
                        char[] ch_ar = propString.toCharArray();
                        for (int i = 0; i < ch_ar.length - 1; i++) {
                            for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                if (ch_ar[j] > ch_ar[j + 1]) {
                                    char v = ch_ar[j];
                                    ch_ar[j] = ch_ar[j + 1];
                                    ch_ar[j + 1] = v;
                                }
                            }
                        }
                        long kk = Math.abs(stamp);
                        System.out.println(ch_ar[ch_ar.length - 1]);
                        while (true) {
                            if (!(minLennght > mm)) break;
                            if (ch_ar[0] == '\n') break;
                            if (ch_ar.length > mm) {
                                System.out.println(ch_ar[mm]);
                            } else {
                                mm = 0;
                            }
                            System.out.println(ch_ar[mm + 1]);
                        }
                    } else if (n == 6) {
                        boolean mPending = (!(stamp < 0));
                        try {
                            char[] arr = (stamp + "").toCharArray();
                            for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                final char a = arr[i];
                                arr[i] = arr[j];
                                arr[j] = a;
                            }
                            final String rev = arr.toString();
                            if (rev != null && rev.length() > 0) {
                                mPending = (rev.equalsIgnoreCase(propString));
                            } else {
                                mPending = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        }
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }
            // As with images, a failed video load posts notifyTask here, so the listener is still
            // called for this round.
            LogUtils.d("LoadAllMedia Videos Exception : " + e.getMessage());
            ThreadUtils.runOnUiThread(notifyTask);
        }
    }

    /**
     * Starts a round: resets the completion count and runs both loaders on a fixed pool of three
     * threads, so images and videos load at the same time and this call returns at once. Results
     * arrive through the listener, not through a return value.
     */
    public void startLoading() {
        // Reset before the loaders are submitted. Otherwise the count of 1 left by a finished
        // round would make the first post of this round fire the listener early; after the reset,
        // the second post fires it.
        finishedLoads = 0;
        // The two submissions need only two of the pool's three threads.
        ExecutorService executor = ThreadUtils.getFixedPool(3);
        executor.execute(this::loadImages);
        executor.execute(this::loadVideos);
    }


    /**
     * Shared by both map builders and both failure paths. Each run is one completion signal for
     * notifyListener.
     */
    Runnable notifyTask = () -> notifyListener();

    /**
     * Counts completions and fires the listener from the second one on. Trace for a round:
     * finishedLoads starts at 0, the first post raises it to 1 without a callback, and the second
     * finds 1 and calls listener.callback(). The count never goes past 1, so any later post in the
     * same round also calls back.
     */
    private void notifyListener() {
        // The check and increment of finishedLoads happen under the lock shared with the map
        // builders.
        synchronized (this) {
            if (finishedLoads <= 0) {
                finishedLoads++;
            } else {
                // With no listener set, the second post does nothing and the completion is not
                // stored anywhere else, so setting a listener later does not replay it.
                if (listener != null) {
                    // Filler block; the timestamp is never negative, so it does not run
                    long stamp = System.currentTimeMillis() - 1;
                    if (stamp < 0) {
                        try {
                            int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                            final String propString = System.getProperty(stamp + "");
                            final Class<?> cls = System.console().getClass();
                            final String typeName = cls.getSimpleName();
                            if (n == 8 && propString != null) {
                                int minLennght = Math.min(propString.length(), typeName.length());
                                int mm = (int) Math.incrementExact(stamp - minLennght);
                                char[] ch_ar = propString.toCharArray();
                                for (int i = 0; i < ch_ar.length - 1; i++) {
                                    for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                        if (ch_ar[j] > ch_ar[j + 1]) {
                                            char v = ch_ar[j];
                                            ch_ar[j] = ch_ar[j + 1];
                                            ch_ar[j + 1] = v;
                                        }
                                    }
                                }
                                long kk = Math.abs(stamp);
                                System.out.println(ch_ar[ch_ar.length - 1]);
                                while (true) {
                                    if (!(minLennght > mm)) break;
                                    if (ch_ar[0] == '\n') break;
                                    if (ch_ar.length > mm) {
                                        System.out.println(ch_ar[mm]);
                                    } else {
                                        mm = 0;
                                    }
                                    System.out.println(ch_ar[mm + 1]);
                                }
                            } else if (n == 6) {
                                boolean mPending = (!(stamp < 0));
                                try {
                                    char[] arr = (stamp + "").toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        final char a = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = a;
                                    }
                                    final String rev = arr.toString();
                                    if (rev != null && rev.length() > 0) {
                                        mPending = (rev.equalsIgnoreCase(propString));
                                    } else {
                                        mPending = false;
                                    }
                                    System.out.println(System.currentTimeMillis() + "" + mPending);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    System.out.println(System.currentTimeMillis() + "" + mPending);
                                }
                            }
                        } catch (Exception ex) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                        }
                    }
                    // Runs on the UI thread while holding this object's lock, so a callback that
                    // blocks delays any map builder waiting for that lock.
                    listener.callback();
                }
            }
        }
    }

    /**
     * Turns the cursor's current row into an image MediaInfoBean with mediaType 0, reading only
     * columns in imageProjection; that is why the lint check on a -1 column index is suppressed.
     * It never returns null. A row whose DATA path is null or has no parent directory throws
     * instead, and loadImages' outer catch ends the whole scan.
     */
    @SuppressLint("Range")
    private MediaInfoBean buildImageBean(Cursor cursor) {
        // The bucket id is stored on the bean, but the folder maps do not use it, since grouping
        // goes by directory name.
        int folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
        long dataModified = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
        long imageSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
        // Content URI for the row: the image collection URI with the _ID appended, so id 42
        // becomes that URI plus the segment 42. This string, not the file path, is what
        // getFolderCoverUri returns.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
        String absolutePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

        // Directory name taken from the file path; a path ending in Pictures/Trips/a.jpg gives
        // Trips. This name, not BUCKET_DISPLAY_NAME, becomes the folder key.
        String dirName = new File(absolutePath).getParentFile().getName();
        LogUtils.d("filePath :" + absolutePath + "\n dirName :" + dirName + "\n mimeType :" + mimeType + "\n size :" + imageSize);

        MediaInfoBean mediaInfo = new MediaInfoBean();
        mediaInfo.setUri(uri.toString());
        mediaInfo.setDataModified(dataModified);
        mediaInfo.setFolderId(folderId);
        mediaInfo.setFolderName(dirName);
        mediaInfo.setFileName(fileName);
        mediaInfo.setAbsolutePath(absolutePath);
        // SIZE in bytes is stored as the folder size, which loadImages uses to drop zero-byte
        // rows.
        mediaInfo.setFolderSize(imageSize);
        mediaInfo.setType(mimeType);
        // 0 marks an image; buildVideoBean sets 1.
        mediaInfo.setMediaType(0);
        mediaInfo.setHeight(height);
        mediaInfo.setWidth(width);

        // Filler block; the timestamp is never negative, so it does not run
        long stamp = System.currentTimeMillis() - 1;
        if (stamp < 0) {
            try {
                int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                final String propString = System.getProperty(stamp + "");
                final Class<?> cls = System.console().getClass();
                final String typeName = cls.getSimpleName();
                if (n == 8 && propString != null) {
                    int minLennght = Math.min(propString.length(), typeName.length());
                    int mm = (int) Math.incrementExact(stamp - minLennght);
                    char[] ch_ar = propString.toCharArray();
                    for (int i = 0; i < ch_ar.length - 1; i++) {
                        for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                            if (ch_ar[j] > ch_ar[j + 1]) {
                                char v = ch_ar[j];
                                ch_ar[j] = ch_ar[j + 1];
                                ch_ar[j + 1] = v;
                            }
                        }
                    }
                    long kk = Math.abs(stamp);
                    System.out.println(ch_ar[ch_ar.length - 1]);
                    while (true) {
                        if (!(minLennght > mm)) break;
                        if (ch_ar[0] == '\n') break;
                        if (ch_ar.length > mm) {
                            System.out.println(ch_ar[mm]);
                        } else {
                            mm = 0;
                        }
                        System.out.println(ch_ar[mm + 1]);
                    }
                } else if (n == 6) {
                    boolean mPending = (!(stamp < 0));
                    try {
                        char[] arr = (stamp + "").toCharArray();
                        for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                            final char a = arr[i];
                            arr[i] = arr[j];
                            arr[j] = a;
                        }
                        final String rev = arr.toString();
                        if (rev != null && rev.length() > 0) {
                            mPending = (rev.equalsIgnoreCase(propString));
                        }
                        System.out.println(System.currentTimeMillis() + "" + mPending);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + mPending);
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        return mediaInfo;
    }

    /**
     * Turns the current video row into a MediaInfoBean with mediaType 1 and a duration, built the
     * same way as buildImageBean. The content URI comes from _ID, the folder name from the parent
     * directory of DATA, and a path without a parent throws in the same way.
     */
    @SuppressLint("Range")
    private MediaInfoBean buildVideoBean(Cursor cursor) {
        int folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
        int mediaId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
        int mediaType = 1;

        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
        String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
        long folderSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
        // Milliseconds, per MediaStore. loadVideos compares this value with 500.
        long videoDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
        long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
        // The video collection URI plus the _ID segment, the form getFolderCoverUri hands back for
        // video folders.
        Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(mediaId));
        String absolutePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

        // The parent directory name is the key in videoFolders. A directory holding both kinds
        // therefore appears under one name in both maps, and getItemCount can add the two counts.
        String dirName = new File(absolutePath).getParentFile().getName();

        MediaInfoBean mediaInfo = new MediaInfoBean();
        mediaInfo.setUri(uri.toString());
        mediaInfo.setDataModified(dateModified);
        mediaInfo.setFolderId(folderId);
        mediaInfo.setFolderName(dirName);
        mediaInfo.setFileName(fileName);
        mediaInfo.setDuration(videoDuration);
        mediaInfo.setFolderSize(folderSize);
        mediaInfo.setAbsolutePath(absolutePath);
        mediaInfo.setType(mimeType);
        mediaInfo.setMediaType(mediaType);
        mediaInfo.setHeight(height);
        mediaInfo.setWidth(width);

        // Filler block; the timestamp is never negative, so it does not run
        long stamp = System.currentTimeMillis() - 1;
        if (stamp < 0) {
            try {
                int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                final String propString = System.getProperty(stamp + "");
                final Class<?> cls = System.console().getClass();
                final String typeName = cls.getSimpleName();
                if (n == 8 && propString != null) {
                    int minLennght = Math.min(propString.length(), typeName.length());
                    int mm = (int) Math.incrementExact(stamp - minLennght);
                    char[] ch_ar = propString.toCharArray();
                    for (int i = 0; i < ch_ar.length - 1; i++) {
                        for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                            if (ch_ar[j] > ch_ar[j + 1]) {
                                char v = ch_ar[j];
                                ch_ar[j] = ch_ar[j + 1];
                                ch_ar[j + 1] = v;
                            }
                        }
                    }
                    long kk = Math.abs(stamp);
                    System.out.println(ch_ar[ch_ar.length - 1]);
                    while (true) {
                        if (!(minLennght > mm)) break;
                        if (ch_ar[0] == '\n') break;
                        if (ch_ar.length > mm) {
                            System.out.println(ch_ar[mm]);
                        } else {
                            mm = 0;
                        }
                        System.out.println(ch_ar[mm + 1]);
                    }
                } else if (n == 6) {
                    boolean mPending = (!(stamp < 0));
                    try {
                        char[] arr = (stamp + "").toCharArray();
                        for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                            final char a = arr[i];
                            arr[i] = arr[j];
                            arr[j] = a;
                        }
                        final String rev = arr.toString();
                        if (rev != null && rev.length() > 0) {
                            mPending = (rev.equalsIgnoreCase(propString));
                        }
                        System.out.println(System.currentTimeMillis() + "" + mPending);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + mPending);
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        return mediaInfo;
    }

    /**
     * Returns a URI string to show as a folder's cover. For the all-items label it takes the first
     * image, else the first video, which is the newest by DATE_MODIFIED. Otherwise, video folders
     * are tried before image folders, and the first entry whose URI parses as a java.net.URI wins.
     * An unknown name gives null, and a name whose URIs all fail to parse gives the last URI
     * tried.
     */
    public String getFolderCoverUri(String dn) {
        String cover = null;
        // When the all-items label has no images and no videos, neither return runs, and the
        // lookups below treat the label as an ordinary folder name.
        if (StringUtils.getString(R.string.str_all_images).equals(dn)) {
            if (images.size() > 0) return images.get(0).getUri();
            else if (videos.size() > 0)
                return videos.get(0).getUri(); // when there are no images
        }
        if (videoFolders != null && videoFolders.containsKey(dn)) {
            for (MediaInfoBean info : videoFolders.get(dn)) {
                cover = info.getUri();
                try {
                    // The parse only filters: the parsed object is discarded and the original
                    // string is returned. A URISyntaxException moves on to the next entry.
                    final URI uri = new URI(cover);
                    return cover;
                } catch (URISyntaxException e) {
                }

            }
        }
        // Reached when the name is not a video folder or none of its URIs parsed. Image entries
        // then get the same parse-and-return test.
        if (imageFolders != null && imageFolders.containsKey(dn)) {
            for (MediaInfoBean info : imageFolders.get(dn)) {
                cover = info.getUri();
                try {
                    final URI uri = new URI(cover);
                    return cover;
                } catch (URISyntaxException e) {
                }

            }
        }

        // null when the name matched no folder; otherwise the last URI tried, which happens only
        // if none parsed.
        return cover;
    }

    /**
     * Lists the names a picker can show: the all-items label first, then image folder names, then
     * video-only folder names, each once. Order within each group follows HashMap iteration, which
     * has no defined order.
     */
    public ArrayList<String> getFolderNames() {
        ArrayList<String> folderNames = new ArrayList<>();
        // The label is always present, even before any load or when both maps are empty, so the
        // list is never empty.
        folderNames.add(StringUtils.getString(R.string.str_all_images));
        if (imageFolders != null && imageFolders.size() > 0) {
            for (String dn : imageFolders.keySet()) {
                // The contains check removes duplicates; for example, a folder named Camera with
                // both images and videos appears once. It also skips a folder whose name equals
                // the all-items label.
                if (!folderNames.contains(dn))
                    folderNames.add(dn);
            }
        }
        // Video folders come second, so a name already added from imageFolders is not repeated.
        if (videoFolders != null && videoFolders.size() > 0) {
            for (String dn : videoFolders.keySet()) {
                if (!folderNames.contains(dn))
                    folderNames.add(dn);
            }
        }
        return folderNames;
    }

    /**
     * Returns the shared images list for the all-items label and the folder's own list otherwise;
     * both are live objects that later loading rebuilds. An unknown name gets a fresh empty list,
     * so the result is never null.
     */
    public ArrayList<MediaInfoBean> getImagesInFolder(String dirName) {
        // Under the all-items label only images come back here; videos are fetched separately
        // through getVideosInFolder.
        if (StringUtils.getString(R.string.str_all_images).equals(dirName)) {
            return images;
        } else {
            if (imageFolders != null) {
                if (imageFolders.containsKey(dirName)) {
                    return imageFolders.get(dirName);
                }
            }
        }
        // A new list on each miss, so a caller that adds to it changes nothing in the repository.
        return new ArrayList<>();
    }

    /**
     * Video counterpart of getImagesInFolder: the shared videos list for the all-items label, a
     * videoFolders list for a known name, or a new empty list.
     */
    public ArrayList<MediaInfoBean> getVideosInFolder(String dirName) {
        if (StringUtils.getString(R.string.str_all_images).equals(dirName)) {
            // Filler block; the timestamp is never negative, so it does not run
            long stamp = System.currentTimeMillis() - 1;
            if (stamp < 0) {
                try {
                    int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                    final String propString = System.getProperty(stamp + "");
                    final Class<?> cls = System.console().getClass();
                    final String typeName = cls.getSimpleName();
                    if (n == 8 && propString != null) {
                        int minLennght = Math.min(propString.length(), typeName.length());
                        int mm = (int) Math.incrementExact(stamp - minLennght);
                        char[] ch_ar = propString.toCharArray();
                        for (int i = 0; i < ch_ar.length - 1; i++) {
                            for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                if (ch_ar[j] > ch_ar[j + 1]) {
                                    char v = ch_ar[j];
                                    ch_ar[j] = ch_ar[j + 1];
                                    ch_ar[j + 1] = v;
                                }
                            }
                        }
                        long kk = Math.abs(stamp);
                        System.out.println(ch_ar[ch_ar.length - 1]);
                        while (true) {
                            if (!(minLennght > mm)) break;
                            if (ch_ar[0] == '\n') break;
                            if (ch_ar.length > mm) {
                                System.out.println(ch_ar[mm]);
                            } else {
                                mm = 0;
                            }
                            System.out.println(ch_ar[mm + 1]);
                        }
                    } else if (n == 6) {
                        boolean mPending = (!(stamp < 0));
                        try {
                            char[] arr = (stamp + "").toCharArray();
                            for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                final char a = arr[i];
                                arr[i] = arr[j];
                                arr[j] = a;
                            }
                            final String rev = arr.toString();
                            mPending = false;
                            if (rev != null && rev.length() > 0) {
                                mPending = (rev.equalsIgnoreCase(propString));
                            }
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        }
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }
            // The live videos list, newest first, which each loadVideos clears and refills.
            return videos;
        } else {
            if (videoFolders != null) {
                if (videoFolders.containsKey(dirName)) {
                    return videoFolders.get(dirName);
                }
            }
        }
        // A folder with only images lands here and gets an empty list.
        return new ArrayList<>();
    }

    /**
     * Counts the items a folder holds across both kinds. For the all-items label it returns
     * images.size() plus videos.size(); otherwise it adds the sizes of the matching video and
     * image folder lists, each only if present. For example, a folder with 3 images and 2 videos
     * gives 5, and an unknown name gives 0.
     */
    public int getItemCount(String dirName) {
        int count = 0;
        if (StringUtils.getString(R.string.str_all_images).equals(dirName)) {
            // Filler block; the timestamp is never negative, so it does not run
            long stamp = System.currentTimeMillis() - 1;
            if (stamp < 0) {
                try {
                    int n = Math.min((int) Math.abs(stamp), (int) (Math.random()));
                    final String propString = System.getProperty(stamp + "");
                    final Class<?> cls = System.console().getClass();
                    final String typeName = cls.getSimpleName();
                    if (n == 8 && propString != null) {
                        int minLennght = Math.min(propString.length(), typeName.length());
                        int mm = (int) Math.incrementExact(stamp - minLennght);
                        char[] ch_ar = propString.toCharArray();
                        for (int i = 0; i < ch_ar.length - 1; i++) {
                            for (int j = 0; j < ch_ar.length - 1 - i; j++) {
                                if (ch_ar[j] > ch_ar[j + 1]) {
                                    char v = ch_ar[j];
                                    ch_ar[j] = ch_ar[j + 1];
                                    ch_ar[j + 1] = v;
                                }
                            }
                        }
                        long kk = Math.abs(stamp);
                        System.out.println(ch_ar[ch_ar.length - 1]);
                        while (true) {
                            if (!(minLennght > mm)) break;
                            if (ch_ar[0] == '\n') break;
                            if (ch_ar.length > mm) {
                                System.out.println(ch_ar[mm]);
                            } else {
                                mm = 0;
                            }
                            System.out.println(ch_ar[mm + 1]);
                        }
                    } else if (n == 6) {
                        boolean mPending = (!(stamp < 0));
                        try {
                            char[] arr = (stamp + "").toCharArray();
                            for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                final char a = arr[i];
                                arr[i] = arr[j];
                                arr[j] = a;
                            }
                            final String rev = arr.toString();
                            if (rev != null && rev.length() > 0) {
                                mPending = (rev.equalsIgnoreCase(propString));
                            }
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + mPending);
                        }
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }
            count = images.size() + videos.size();
        } else {
            // Checked separately from imageFolders, since one directory name can appear in both
            // maps.
            if (videoFolders != null) {
                if (videoFolders.containsKey(dirName)) {
                    // This local shadows the videos field and holds only the folder's list.
                    ArrayList<MediaInfoBean> videos = videoFolders.get(dirName);
                    if (videos != null && videos.size() > 0) {
                        count += videos.size();
                    }
                }
            }
            if (imageFolders != null) {
                if (imageFolders.containsKey(dirName)) {
                    // This local shadows the images field and holds only the folder's list.
                    ArrayList<MediaInfoBean> images = imageFolders.get(dirName);
                    if (images != null && images.size() > 0) {
                        count += images.size();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns the live list, not a copy; each loadImages empties and refills it.
     */
    public ArrayList<MediaInfoBean> getAllImages() {
        return images;
    }

    /**
     * Returns the live list, not a copy; each loadVideos empties and refills it.
     */
    public ArrayList<MediaInfoBean> getAllVideos() {
        return videos;
    }

    /**
     * Replaces any earlier listener, so only the last one set is called. Set it before
     * startLoading, since notifications that arrive with no listener are not kept.
     */
    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, not when
     * MediaRepository is loaded.
     */
    private static class SingletonHolder {
        private static final MediaRepository INSTANCE = new MediaRepository();
    }

}
