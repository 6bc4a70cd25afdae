/*
 * Drives a panel of ten image adjustments, applying each through AdjustViewModel and adding a
 * "_global" suffix to type names when opened from the function view. Tapping a button highlights
 * it, stores its position in mCurrentPosition and, through updateItem, moves the slider to the
 * intensity the view model has saved for that adjustment and applies it again. Dragging the slider
 * turns its value into an intensity and passes it to setFilter with the resource path at that
 * position in the list fetched from the resource provider. A drag with origin 1 also commits. The
 * reset button clears every type in stringTypeSet, and refreshResetState keeps the button's look
 * in step with whether effect slots remain. Nothing is applied until the resource list arrives,
 * because both apply paths return early while dataList is null.
 */
package com.ss.ugc.android.editor.bottom.panel.adjust;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ss.ugc.android.editor.base.constants.TypeConstants;
import com.ss.ugc.android.editor.base.fragment.BaseUndoRedoFragment;
import com.ss.ugc.android.editor.base.resource.ResourceItem;
import com.ss.ugc.android.editor.base.resource.ResourceListListener;
import com.ss.ugc.android.editor.base.resource.base.IResourceProvider;
import com.ss.ugc.android.editor.base.theme.OptPanelViewConfig;
import com.ss.ugc.android.editor.base.theme.ThemeStore;
import com.ss.ugc.android.editor.base.utils.CommonUtils;
import com.ss.ugc.android.editor.base.view.ProgressBar;
import com.ss.ugc.android.editor.bottom.R;
import com.ss.ugc.android.editor.core.utils.DLog;
import com.ss.ugc.android.editor.core.vm.EditViewModelFactory;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AdjustFragment2  extends BaseUndoRedoFragment<AdjustViewModel> implements AdjustRVAdapter
        .OnItemClickListener, View.OnClickListener {
    protected int mType = 0;

    /**
     * Resource items from the "adjust_panel" fetch, indexed by the same positions as
     * mCurrentPosition; stays null until onSuccess runs.
     */
    private List<? extends ResourceItem> dataList;
    /**
     * Selected adjustment position, 0 to 10, or -1 when none is selected; it indexes dataList and
     * keys getStringType and getType. Buttons set positions 0 and 2 to 10; position 1 has no
     * button here.
     */
    private int mCurrentPosition = -1;
    /**
     * When true, type names get the "_global" suffix, and this flag goes to every view model call
     * that stores or reads intensities.
     */
    private boolean mFromFunctionView;

    //重置按钮
    private TextView tvResetButton;
    private ImageView iv_panel_reset;
    private RelativeLayout resetButton;

    /**
     * Tells isNegative whether an adjustment type is two-sided, so its intensity may go below
     * zero.
     */
    private AdjustDataResource dataResource = new AdjustDataResource();
    private ProgressBar pbFilter;

    /**
     * The eleven base type names; only used to build stringTypeSet, so their order matters
     * nowhere.
     */
    private final String[] stringTypes = {
            "brightness",
            "light_sensation",
            "tone",
            "contrast",
            "temperature",
            "saturation",
            "fade",
            "highlight",
            "shadow",
            "vignetting",
            "sharpen"
    };

    /**
     * Passed to resetAllFilterIntensity so a reset clears every listed adjustment, not only the
     * selected one.
     */
    private final HashSet<String> stringTypeSet = new HashSet<>(Arrays.asList(stringTypes));

    /**
     * Last reset-button state drawn; starting at true means the first refreshResetState redraws
     * only if the view model reports no effect slots, otherwise the layout's own look stays.
     */
    private boolean resetState = true;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.btm_panel_adjust_m;
    }

    /**
     * Returns this for chaining; the map argument is not stored.
     */
    public AdjustFragment2 setSelectMap(SparseIntArray selectMap){
        return this;
    }

    /**
     * Like setSelectMap, returns this without keeping the map.
     */
    public AdjustFragment2 setProgressMap(SparseArray<Float> progressMap) {
        return this;
    }

    /**
     * Should be set before onViewCreated, which reads it to load the saved position and intensity.
     */
    public AdjustFragment2 setFromFunction(boolean fromFunctionView) {
        this.mFromFunctionView = fromFunctionView;
        return this;
    }

    public AdjustFragment2 setType(int type) {
        this.mType = type;
        return this;
    }

    /**
     * Icon and label of each button; resetAdjust paints every pair white and onClick repaints the
     * chosen pair teal.
     */
    private ImageView ivBri, ivSat, ivCon, ivTem, ivHue, ivSha, ivHig, ivShd, ivGra, ivVig;
    private TextView tvBri, tvSat, tvCon, tvTem, tvHue, tvSha, tvHig, tvShd, tvGra, tvVig;



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPanelName(getString(R.string.ck_adjust));
        pbFilter = view.findViewById(R.id.pb_filter);
        resetButton = view.findViewById(R.id.reset_container);
        tvResetButton = view.findViewById(R.id.tv_reset);
        iv_panel_reset = view.findViewById(R.id.iv_panel_reset);
        resetButton.setVisibility(View.VISIBLE);

        View cl_bri = view.findViewById(R.id.cl_bri);
        View cl_sat = view.findViewById(R.id.cl_sat);
        View cl_con = view.findViewById(R.id.cl_con);
        View cl_tem = view.findViewById(R.id.cl_tem);
        View cl_hue = view.findViewById(R.id.cl_hue);
        View cl_sha = view.findViewById(R.id.cl_sha);
        View cl_hig = view.findViewById(R.id.cl_hig);
        View cl_shd = view.findViewById(R.id.cl_shd);
        View cl_gra = view.findViewById(R.id.cl_gra);
        View cl_vig = view.findViewById(R.id.cl_vig);

        cl_bri.setOnClickListener(this);
        cl_sat.setOnClickListener(this);
        cl_con.setOnClickListener(this);
        cl_tem.setOnClickListener(this);
        cl_hue.setOnClickListener(this);
        cl_sha.setOnClickListener(this);
        cl_hig.setOnClickListener(this);
        cl_shd.setOnClickListener(this);
        cl_gra.setOnClickListener(this);
        cl_vig.setOnClickListener(this);

        ivBri = view.findViewById(R.id.iv_bri);
        ivSat = view.findViewById(R.id.iv_sat);
        ivCon = view.findViewById(R.id.iv_con);
        ivTem = view.findViewById(R.id.iv_tem);
        ivHue = view.findViewById(R.id.iv_hue);
        ivSha = view.findViewById(R.id.iv_sha);
        ivHig = view.findViewById(R.id.iv_hig);
        ivShd = view.findViewById(R.id.iv_shd);
        ivGra = view.findViewById(R.id.iv_gra);
        ivVig = view.findViewById(R.id.iv_vig);

        tvBri = view.findViewById(R.id.tv_bri);
        tvSat = view.findViewById(R.id.tv_sat);
        tvCon = view.findViewById(R.id.tv_con);
        tvTem = view.findViewById(R.id.tv_tem);
        tvHue = view.findViewById(R.id.tv_hue);
        tvSha = view.findViewById(R.id.tv_sha);
        tvHig = view.findViewById(R.id.tv_hig);
        tvShd = view.findViewById(R.id.tv_shd);
        tvGra = view.findViewById(R.id.tv_gra);
        tvVig = view.findViewById(R.id.tv_vig);

        // Position the view model remembers for this mode, or -1, in which case the slider stays
        // hidden until a button is tapped.
        final int savePosition = getViewModel().getSavePosition(mFromFunctionView);
        DLog.d("savePosition：" + savePosition);
        pbFilter.setVisibility(savePosition == -1 ? View.INVISIBLE : View.VISIBLE);
        // Runs even for -1: getType then falls back to 0 and getStringType finds no base name, so
        // the hidden bar is loaded with whatever the view model returns for that name.
        setPbIntensity(savePosition);
        OptPanelViewConfig viewConfig = ThemeStore.INSTANCE.getOptPanelViewConfig();
        if (viewConfig != null) {
            // A zero colour means the theme sets none, so the bar keeps its own line colour.
            if (viewConfig.getSlidingBarColor() != 0) {
                pbFilter.setActiveLineColor(viewConfig.getSlidingBarColor());
            }
        }

        // Only changes flagged as coming from the user are applied, so setPbIntensity can move the
        // bar without applying a filter again.
        pbFilter.setOnProgressChangedListener((progressBar, progress, isFromUser, origin) -> {
            if (isFromUser) {
                DLog.d("拖动进度onProgressChanged isFormUser:" + progress);
                dispatchProgress(progress, origin);
            }
        });

        resetButton.setOnClickListener(v -> {
            // Debounces rapid repeated taps.
            if (CommonUtils.isFastClick()) {
                return;
            }
            if (getViewModel().hasSlots()) {
                getViewModel().resetAllFilterIntensity(mFromFunctionView, stringTypeSet);
                // Re-reads the now cleared saved intensity so the slider matches the reset value.
                setPbIntensity(mCurrentPosition);
                refreshResetState();
            }
        });
        refreshResetState();
        // A keyframe change can alter the saved intensity, so the slider is reloaded for the saved
        // position; a negative position leaves it as it is. Observing with the view lifecycle
        // owner stops updates once the view is destroyed.
        getViewModel().getKeyframeEvent().observe(getViewLifecycleOwner(), keyframeUpdate -> {
            int updateSavePosition = getViewModel().getSavePosition(mFromFunctionView);
            if (updateSavePosition >= 0) {
                setPbIntensity(updateSavePosition);
            }
        });

        IResourceProvider resourceProvider = getResourceProvider();
        if (resourceProvider != null) {
            resourceProvider.fetchResourceList("adjust_panel", true, new ResourceListListener<ResourceItem>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(@NonNull List<? extends ResourceItem> list) {
                    // The callback can arrive after the fragment has left its activity; nothing is
                    // touched then.
                    if (isDetached() || !isAdded()) return;
                    AdjustFragment2.this.dataList = list;
                    // Restores the selection from the saved position so later drags apply to it;
                    // the button highlight is not repainted here.
                    mCurrentPosition = savePosition;

                }

                @Override
                public void onFailure(@Nullable Exception e, @Nullable String errorMsg) {
                    if (isDetached() || !isAdded()) return;
                }
            });
        }
    }

    //不同的调节选择不一样的ui(/颜色/icon)
    private void resetAdjust() {
        // Clears the selection and paints every button in its white, unselected form; onClick
        // calls this first so only the tapped button ends up teal.
        mCurrentPosition = -1;

        imageUrl(ivBri, R.mipmap.icon_brightness_w);
        tvBri.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivSat, R.mipmap.icon_saturation_w);
        tvSat.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivCon, R.mipmap.icon_contrast_w);
        tvCon.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivTem, R.mipmap.icon_temp_w);
        tvTem.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivHue, R.mipmap.icon_hue_w);
        tvHue.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivSha, R.mipmap.icon_sharpen_w);
        tvSha.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivHig, R.mipmap.icon_highlight_w);
        tvHig.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivShd, R.mipmap.icon_shadow_w);
        tvShd.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivGra, R.mipmap.icon_grain_w);
        tvGra.setTextColor(ColorUtils.getColor(R.color.white));

        imageUrl(ivVig, R.mipmap.icon_vignette_w);
        tvVig.setTextColor(ColorUtils.getColor(R.color.white));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        resetAdjust();
        // The numbers in these branches are dataList positions and must match getStringType and
        // getType, e.g. saturation is 4 in all three.
        if (id == R.id.cl_bri) {//亮度 0
            mCurrentPosition = 0;
            imageUrl(ivBri, R.mipmap.icon_brightness_t);
            tvBri.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_sat) {//饱和度 4
            mCurrentPosition = 4;
            imageUrl(ivSat, R.mipmap.icon_saturation_t);
            tvSat.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_con) {//对比度 3
            mCurrentPosition = 3;
            imageUrl(ivCon, R.mipmap.icon_contrast_t);
            tvCon.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_tem) {//色温 6
            mCurrentPosition = 6;
            imageUrl(ivTem, R.mipmap.icon_temp_t);
            tvTem.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_hue) {//色相 2
            mCurrentPosition = 2;
            imageUrl(ivHue, R.mipmap.icon_hue_t);
            tvHue.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_sha) {//锐化 7
            mCurrentPosition = 7;
            imageUrl(ivSha, R.mipmap.icon_sharpen_t);
            tvSha.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_hig) {//高光 5
            mCurrentPosition = 5;
            imageUrl(ivHig, R.mipmap.icon_highlight_t);
            tvHig.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_shd) {//阴影 8
            mCurrentPosition = 8;
            imageUrl(ivShd, R.mipmap.icon_shadow_t);
            tvShd.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_gra) {//颗粒 9
            mCurrentPosition = 9;
            imageUrl(ivGra, R.mipmap.icon_grain_t);
            tvGra.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        } else if (id == R.id.cl_vig) {//暗角 10
            mCurrentPosition = 10;
            imageUrl(ivVig, R.mipmap.icon_vignette_t);
            tvVig.setTextColor(ColorUtils.getColor(R.color.common_text_teal));
        }
        // Loads and applies again the stored intensity for the newly chosen position.
        updateItem();
    }

    /**
     * Loads a drawable resource into the view with Glide, asking for a thumbnail at a tenth of the
     * size first; a null view is ignored.
     */
    public void imageUrl(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(resId)
                .thumbnail(0.1f)
                .apply(initCommonRequestOption())
                .into(imageView);
    }
    /**
     * Builds a new option set for each load: transparent placeholder, launcher icon on error,
     * automatic disk caching, memory cache kept on, fit-center scaling.
     */
    private RequestOptions initCommonRequestOption() {
        RequestOptions requestOption = new RequestOptions();
        requestOption.placeholder(R.color.transparent)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .fitCenter()
                .priority(Priority.NORMAL);
        return requestOption;
    }

    /**
     * Mirrors setPbIntensity: two-sided adjustments map the 0..1 bar back to -1..1, e.g. progress
     * 0.75 gives (0.75 - 0.5) * 2 = 0.5 and 0.25 gives -0.5, while one-sided ones pass the value
     * through.
     */
    private void dispatchProgress(float progress, int origin) {
        // Drags are ignored until an adjustment is selected and the resource list has loaded.
        if (mCurrentPosition == -1 || dataList == null) {
            return;
        }
        float intensity = isNegative(mCurrentPosition) ? (progress - 0.5f) * 2f : progress;
        String path;
        ResourceItem item = dataList.get(mCurrentPosition);
        path = item.getPath();
        // Passes the item path as stored, whereas updateItem turns it into an absolute path first.
        getViewModel().setFilter(
                path,
                mFromFunctionView,
                intensity,
                getStringType(mCurrentPosition),
                mCurrentPosition);

        // Only origin 1 commits with done() and refreshes the reset button; other origins only
        // call setFilter.
        if (origin == 1) {
            refreshResetState();
            getViewModel().done();
        }
    }


    @Override
    public AdjustViewModel provideEditorViewModel() {
        return EditViewModelFactory.Companion.viewModelProvider(this).get(AdjustViewModel.class);
    }


    /**
     * Gives 0 for two-sided adjustments, otherwise the value unchanged.
     */
    private float calculateProgress(boolean isNegative, float progress) {
        if (isNegative) {
            return 0f;
        }
        return progress;
    }


    /**
     * Positions 0 to 10 name the adjustment of the button at that position, as getType does. Any
     * other position gives no base name.
     */
    private String getStringType(int currentPosition) {
        String type = "";
        // 得到当前滤镜位置的类型
        if (currentPosition == 0) {
            type = "brightness";
        } else if (currentPosition == 1) {
            type = "light_sensation";
        } else if (currentPosition == 2) {
            type = "tone";
        } else if (currentPosition == 3) {
            type = "contrast";
        } else if (currentPosition == 4) {
            type = "saturation";
        } else if (currentPosition == 5) {
            type = "highlight";
        } else if (currentPosition == 6) {
            type = "temperature";
        } else if (currentPosition == 7) {
            type = "sharpen";
        } else if (currentPosition == 8) {
            type = "shadow";
        } else if (currentPosition == 9) {
            type = "fade";
        } else if (currentPosition == 10) {
            type = "vignetting";
        }
        // The suffix is added even when no base name was found, so position -1 in function view
        // yields "_global".
        if (mFromFunctionView) {
            type = type + "_global";
        }
        return type;
    }

    /**
     * Maps a position to its TypeConstants id, used only by isNegative; any other position, such
     * as -1, gives 0.
     */
    private int getType(int position) {
        int type = 0;
        switch (position) {
            case 0:
                type = TypeConstants.Companion.getTYPE_ADJUST_LD();//亮度
                break;
            case 1:
                type = TypeConstants.Companion.getTYPE_ADJUST_BGD();//光感
                break;
            case 2:
                type = TypeConstants.Companion.getTYPE_ADJUST_SD();//色调
                break;
            case 3:
                type = TypeConstants.Companion.getTYPE_ADJUST_DBD();//对比度
                break;
            case 4:
                type = TypeConstants.Companion.getTYPE_ADJUST_BHD();
                break;
            case 5:
                type = TypeConstants.Companion.getTYPE_ADJUST_GG();//高光
                break;
            case 6:
                type = TypeConstants.Companion.getTYPE_ADJUST_SW();
                break;
            case 7:
                type = TypeConstants.Companion.getTYPE_ADJUST_RH();
                break;
            case 8:
                type = TypeConstants.Companion.getTYPE_ADJUST_YY();//阴影
                break;
            case 9:
                type = TypeConstants.Companion.getTYPE_ADJUST_TS();
                break;
            case 10:
                type = TypeConstants.Companion.getTYPE_ADJUST_AJ();//暗角
                break;
            default:
                break;
        }
        return type;
    }


    /**
     * Position to TypeConstants id to the default two-sided flag in dataResource; both slider
     * mappings depend on it.
     */
    private boolean isNegative(int position) {
        int jsonPosition = getType(position);
        return dataResource.getDefaultNegative(jsonPosition);
    }

    /**
     * Runs after a tap: shows the slider, loads the saved intensity and applies it again at once
     * with done(), so selecting an adjustment commits its current value.
     */
    private void updateItem() {
        if (dataList == null) {
            return;
        }
        pbFilter.setVisibility(View.VISIBLE);
        float intensity = setPbIntensity(mCurrentPosition);
        ResourceItem resourceItem = dataList.get(mCurrentPosition);
        // An empty path is sent as an empty string rather than made absolute.
        File file = resourceItem.getPath().equals("") ?
                null : new File(resourceItem.getPath());
        DLog.d(file == null ? "调节为空" : file.getAbsolutePath() + " type:" + getStringType(mCurrentPosition) + " intensity" + intensity);

            getViewModel().setFilter(
                    file != null ? file.getAbsolutePath() : "",
                    mFromFunctionView,
                    intensity,
                    getStringType(mCurrentPosition),
                    mCurrentPosition);

            getViewModel().done();
            refreshResetState();
    }

    /**
     * Reads the saved intensity for this position and mode, sets whether the bar is two-sided, and
     * places it: two-sided maps -1..1 onto 0..1, e.g. -0.4 becomes -0.2 + 0.5 = 0.3, one-sided is
     * used as is. Returns the saved intensity, not the bar value, so updateItem can apply it
     * unchanged.
     */
    private float setPbIntensity(int position) {
        final boolean negative = isNegative(position);
        float saveIntensity = getViewModel().getSaveIntensity(mFromFunctionView, getStringType(position));
        pbFilter.setNegativeable(negative);
        pbFilter.setProgress(negative ? (saveIntensity / 2.0f) + 0.5f : saveIntensity);
        return saveIntensity;
    }
    private void refreshResetState() {
        // Skips when the fragment is not attached, since it reads colours and the view model.
        if (!isAdded()) {
            return;
        }
        boolean hasEffectSlots = getViewModel().hasEffectSlots();
        // Redraws only when the availability of effect slots has changed.
        if (resetState == hasEffectSlots) {
            return;
        }
        resetState = hasEffectSlots;
        // Disables taps as well as greying the text and icon when nothing is left to reset.
        resetButton.setClickable(hasEffectSlots);
        tvResetButton.setTextColor(ColorUtils.getColor(
                hasEffectSlots ? R.color.white : R.color.colorGrey));
        iv_panel_reset.setImageResource(resetState ? R.drawable.ic_reset_white : R.drawable.ic_reset_gray);
    }


    @Override
    public void onUpdateUI() {
        //Nothing
    }

    @Override
    public void onItemClick(File resourceFile, int intensity, int position) {
        //Nothing
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stores -1 as the saved position under the false mode flag, whatever mFromFunctionView
        // held.
        getViewModel().savePosition(false, -1);

    }
}
