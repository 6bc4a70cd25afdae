/*
 * Keeps the app's edited-video drafts and their display names. Storage goes to an IDraftHelper,
 * taken from the editor SDK config or else a DefaultDraftHelper, and it is initialised once when
 * the singleton is built. Names live in a map from draft uuid to name. Every change rewrites that
 * map as JSON under "draft_name_map" in AppPreferences, and loadDraftNameMap reads it back.
 * Copying a draft derives a name not yet used, records it, then saves the copy under a fresh uuid.
 */
package app.draft;

import app.font.AppPreferences;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.draft.DefaultDraftHelper;
import com.ss.ugc.android.editor.base.draft.DraftItem;
import com.ss.ugc.android.editor.base.draft.IDraftHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DraftManager {

    /**
     * Keys are draft uuids and values are display names; the copy logic relies on the values to
     * detect names already taken.
     */
    private final HashMap<String, String> draftNameMap = new HashMap<>();

    /**
     * Pattern for fallback names of drafts that have no stored name.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");

    private IDraftHelper draftHelper;

    public static DraftManager getInstance() {
        return DraftManagerHolder.instance;
    }

    /**
     * The nested holder class is only initialised on the first getInstance call, and the JVM runs
     * that initialisation once, so a single instance is created lazily.
     */
    private static class DraftManagerHolder {
        private static DraftManager instance = new DraftManager();
    }

    private DraftManager() {
        draftHelper = EditorSDK.getInstance().config.getDraftHelper();
        if (draftHelper == null) {
            draftHelper =  new DefaultDraftHelper(Utils.getApp());
        }
        if(draftHelper != null) {
            draftHelper.onInitDraft();
        }
    }

    public synchronized void saveDraft(DraftItem draftItem) {
        if(draftHelper != null) {
            draftHelper.onSaveDraft(draftItem);
        }
    }

    public synchronized DraftItem copyDraft(DraftItem draftItem) {
        // Name derivation loops until no stored name matches: with "trip_copy" and "trip_copy_1"
        // both taken, a copy of "trip" tries "trip_copy", then "trip_copy_1", then settles on
        // "trip_copy_2".
        String draftNameCopy = nextCopyName(getDraftName(draftItem.getUuid()));
        while (draftNameMap.containsValue(draftNameCopy)) {
            draftNameCopy = nextCopyName(draftNameCopy);
        }
        String uuid = UUID.randomUUID().toString();
        // The name is recorded before the helper saves the draft, so it is persisted even if
        // saving the draft later fails.
        saveDraftName(uuid, draftNameCopy);
        LogUtils.d("UUID = " + draftItem.getUuid() + " +++  " + uuid + " - " + draftNameCopy);
        // The copy keeps the original's data, duration, icon, creation time and size, but gets the
        // current time as its second timestamp and the new uuid.
        DraftItem newDraft = new DraftItem(draftItem.getDraftData(),
                draftItem.getDuration(),
                draftItem.getIcon(),
                draftItem.getCreateTime(),
                System.currentTimeMillis(),
                uuid, draftItem.getDraftSize());

        if(draftHelper != null) {
            draftHelper.onSaveDraft(newDraft);
        }
        return newDraft;
    }

    /**
     * "x_copy_3" gives "x_copy_4", "x_copy" gives "x_copy_1", and any other name gains "_copy". If
     * the digits are too large for an int, parseInt throws and the name comes back unchanged.
     */
    private String nextCopyName(String oldName) {
        String newName;
        try {
            Pattern pattern = Pattern.compile("(.*?)(_copy_)(\\d+)$");
            Pattern pattern1 = Pattern.compile("(.*?)(_copy)$");
            Matcher matcher = pattern.matcher(oldName);
            Matcher matcher1 = pattern1.matcher(oldName);
            if (matcher.find()) {
                int count = Integer.parseInt(matcher.group(3));
                newName = matcher.group(1) + matcher.group(2) + (count + 1);
            } else if (matcher1.find()) {
                newName = oldName + "_1";
            } else {
                newName = oldName + "_copy";
            }
        } catch (Exception e) {
            newName = oldName;
        }
        return newName;
    }

    public synchronized void deleteDraft(DraftItem draftItem) {
        if(draftHelper != null) {
            draftHelper.onDeleteDraft(draftItem.getUuid());
        }
        // The name entry is dropped even when no helper is set.
        removeDraftName(draftItem.getUuid());
    }

    public DraftItem getDraftById(String id) {
        return draftHelper != null ? draftHelper.onGetDraftById(id) : null;
    }

    public ArrayList<DraftItem> getDrafts() {
        return draftHelper != null ? draftHelper.onGetDrafts() : new ArrayList<DraftItem>();
    }

    public void saveDraftName(String id, String name) {
        draftNameMap.put(id, name);
        String json = new Gson().toJson(draftNameMap);
        AppPreferences.getInstance().getEditor().putString("draft_name_map", json);
        AppPreferences.getInstance().getEditor().commit();
    }

    /**
     * A draft with no stored name gets "video_" plus its creation time formatted with dateFormat;
     * this name is computed each time and never stored.
     */
    public String getDraftName(String id) {
        if (draftNameMap.containsKey(id)) {
            return draftNameMap.get(id);
        } else if(draftHelper != null) {
            DraftItem draftItem = draftHelper.onGetDraftById(id);
            String draftName = "video_" + dateFormat.format(new Date(draftItem.getCreateTime()));
            return draftName;
        } else {
            return "draft";
        }

    }

    /**
     * Preferences are rewritten only when the id was actually present.
     */
    public void removeDraftName(String id) {
        if (draftNameMap.containsKey(id)) {
            draftNameMap.remove(id);
            String json = new Gson().toJson(draftNameMap);
            AppPreferences.getInstance().getEditor().putString("draft_name_map", json);
            AppPreferences.getInstance().getEditor().commit();
        }

    }

    /**
     * Checks the argument against the stored names (the map's values), not against the uuids.
     */
    public boolean containsDraftName(String id) {
        try {
            return draftNameMap.containsValue(id);
        }catch (Exception e){
            LogUtils.d("Exception : "+e.getMessage());
        }
        return false;
    }

    public void loadDraftNameMap() {
        try {
            Gson gson = new Gson();
            String json = AppPreferences.getInstance().getPreferences().getString("draft_name_map", "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // If the stored JSON is malformed, fromJson throws before clear runs, and the
            // in-memory map keeps its current entries.
            HashMap<String, String> hashMap = gson.fromJson(json, type);
            draftNameMap.clear();
            draftNameMap.putAll(hashMap);
        }catch (Exception e){
            LogUtils.d("Exception : "+e.getMessage());
        }
    }
}
