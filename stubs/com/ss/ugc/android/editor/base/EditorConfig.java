/* Stand-in for the UGC editor kit's EditorConfig: the values the app's builder sets, read back by the kit's parts. */
package com.ss.ugc.android.editor.base;

import android.content.Context;

import com.ss.ugc.android.editor.base.draft.IDraftHelper;
import com.ss.ugc.android.editor.base.functions.FunctionItem;
import com.ss.ugc.android.editor.base.imageloder.IImageLoader;
import com.ss.ugc.android.editor.base.resource.base.IResourceProvider;
import com.ss.ugc.android.editor.core.api.canvas.CanvasRatio;
import com.ss.ugc.android.editor.core.api.canvas.FixedRatio;
import com.ss.ugc.android.editor.core.api.canvas.ORIGINAL;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditorConfig {

    public interface IFunctionBarConfig {
        ArrayList<FunctionItem> createFunctionItemList();

        FunctionItem createTransactionItem();

        FunctionItem expendFuncItemOnTrackSelected(String selectType);
    }

    public interface IJSonConverter {
        String convertObjToJson(Object obj);

        <T> T convertJsonToObj(String json, Class<T> clazz);
    }

    public interface IVideoCompilerConfig {
    }

    private Context context;
    private boolean enableLog;
    private IImageLoader imageLoader;
    private IJSonConverter jsonConverter;
    private IFunctionBarConfig functionBarConfig;
    private long pictureTime;
    private boolean localStickerEnable;
    private File draftDir;
    private IResourceProvider resourceProvider;
    private String fileProviderAuthority;
    private IDraftHelper draftHelper;
    private IVideoCompilerConfig compileActionConfig;
    /** The canvas ratios the ratio panel offers, in its order: the video's own, 9:16, 3:4, 1:1, 4:3, 16:9. */
    private final List<CanvasRatio> businessCanvasRatioList = Arrays.asList(ORIGINAL.INSTANCE,
            new FixedRatio(9, 16), new FixedRatio(3, 4), new FixedRatio(1, 1), new FixedRatio(4, 3), new FixedRatio(16, 9));

    public Context getContext() {
        return context;
    }

    public IFunctionBarConfig getFunctionBarConfig() {
        return functionBarConfig;
    }

    public long getPictureTime() {
        return pictureTime;
    }

    public File getDraftDir() {
        return draftDir;
    }

    public IResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public IDraftHelper getDraftHelper() {
        return draftHelper;
    }

    public IVideoCompilerConfig getCompileActionConfig() {
        return compileActionConfig;
    }

    public List<CanvasRatio> getBusinessCanvasRatioList() {
        return businessCanvasRatioList;
    }

    public static class Builder {
        private final EditorConfig config = new EditorConfig();

        public Builder context(Context context) {
            config.context = context;
            return this;
        }

        public Builder enableLog(boolean enable) {
            config.enableLog = enable;
            return this;
        }

        public Builder imageLoader(IImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        public Builder jsonConverter(IJSonConverter converter) {
            config.jsonConverter = converter;
            return this;
        }

        public Builder functionBarConfig(IFunctionBarConfig barConfig) {
            config.functionBarConfig = barConfig;
            return this;
        }

        public Builder pictureTime(long time) {
            config.pictureTime = time;
            return this;
        }

        public Builder setLocalStickerEnable(boolean enable) {
            config.localStickerEnable = enable;
            return this;
        }

        public Builder draftDir(File dir) {
            config.draftDir = dir;
            return this;
        }

        public Builder resourceProvider(IResourceProvider provider) {
            config.resourceProvider = provider;
            return this;
        }

        public Builder fileProviderAuthority(String authority) {
            config.fileProviderAuthority = authority;
            return this;
        }

        public EditorConfig builder() {
            return config;
        }
    }
}
