/* Stand-in for the UGC editor kit's DefaultDraftHelper: keeps each draft as a JSON file under the configured draft dir. */
package com.ss.ugc.android.editor.base.draft;

import android.content.Context;

import com.google.gson.Gson;
import com.ss.ugc.android.editor.base.EditorSDK;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;

public class DefaultDraftHelper implements IDraftHelper {
    private final Context context;
    private final Gson gson = new Gson();

    public DefaultDraftHelper(Context context) {
        this.context = context;
    }

    private File draftDir() {
        File dir = EditorSDK.getInstance().config.getDraftDir();
        return dir != null ? dir : new File(context.getFilesDir(), "draft");
    }

    @Override
    public void onInitDraft() {
        draftDir().mkdirs();
    }

    @Override
    public void onSaveDraft(DraftItem draftItem) {
        File dir = draftDir();
        dir.mkdirs();
        try (Writer writer = new FileWriter(new File(dir, draftItem.getUuid() + ".json"))) {
            gson.toJson(draftItem, writer);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save draft " + draftItem.getUuid(), e);
        }
    }

    @Override
    public void onDeleteDraft(String uuid) {
        new File(draftDir(), uuid + ".json").delete();
    }

    @Override
    public DraftItem onGetDraftById(String uuid) {
        return read(new File(draftDir(), uuid + ".json"));
    }

    @Override
    public ArrayList<DraftItem> onGetDrafts() {
        ArrayList<DraftItem> drafts = new ArrayList<>();
        File[] files = draftDir().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                DraftItem item = read(file);
                if (item != null) {
                    drafts.add(item);
                }
            }
        }
        drafts.sort((a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime()));
        return drafts;
    }

    private DraftItem read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, DraftItem.class);
        } catch (IOException e) {
            return null;
        }
    }
}
