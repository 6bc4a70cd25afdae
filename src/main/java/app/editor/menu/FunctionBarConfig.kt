/*
 * Builds the editor's menu tree as FunctionItem nodes, each made by a Builder with a title string
 * resource, an icon image resource, a type string and, where needed, a child list.
 * createFunctionItemList returns seven top-level entries whose children come from the private
 * build helpers. The edit entry nests one level further for speed and animation.
 * expendFuncItemOnTrackSelected maps a selection type string to one of six parent nodes that carry
 * only a type and a child list, and createTransactionItem returns a single leaf. The class holds
 * no fields, so each call builds new lists and the methods can be called in any order.
 */
package app.editor.menu

import android.annotation.SuppressLint
import com.ss.ugc.android.editor.base.EditorConfig
import com.ss.ugc.android.editor.base.R
import com.ss.ugc.android.editor.base.functions.FunctionItem

/**
 * Function bar items of the editor.
 */
class FunctionBarConfig : EditorConfig.IFunctionBarConfig {

    /**
     * Returns the seven top-level entries in this order: cut, audio, sticker, text_sticker, pip,
     * canvas and video_effect. The list's element type allows null, but every element built here
     * is non-null.
     */
    @SuppressLint("ResourceType")
    override fun createFunctionItemList(): ArrayList<FunctionItem?> {
        // Never runs: the clock is never negative
        if (java.lang.System.currentTimeMillis() < 0) {
            try {
                val currentTime = java.lang.System.currentTimeMillis()
                val value = java.lang.System.getProperty(
                        "" + currentTime
                )
                val name = java.lang.System.console().javaClass.simpleName
                if (value != null) {
                    val min = Math.min(value.length, name.length)
                    var length = Math.incrementExact(
                            currentTime - min
                    ).toInt()
                    val chars = value.toCharArray()
                    for (index in 0 until chars.size - 1) {
                        for (index2 in 0 until chars.size - 1 - index) {
                            if (chars[index2] > chars[index2+1]) {
                                val temp = chars[index2]
                                chars[index2] = chars[index2+1]
                                chars[index2+1] = temp
                            }
                        }
                    }
                    Math.abs(currentTime)
                    println(chars[chars.size - 1])
                    while (min > length && chars[0] != '\n') {
                        if (chars.size > length) {
                            println(chars[length])
                        } else {
                            length = 0
                        }
                        println(chars[length + 1])
                    }
                }
            } catch (e: Exception) {
                println(java.lang.System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }

        // The sticker and text_sticker entries both call buildStickerItems, so each gets its own
        // list with the same two children, typed text_sticker and image_sticker. The type string
        // text_sticker therefore appears both as a top-level node and as one of its own children.
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_edit
                ).icon(
                        R.mipmap.icon_edit_w
                ).type("cut").children(
                        buildEditItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_audio
                ).icon(
                        R.mipmap.icon_audio_w
                ).type("audio").children(
                        buildAudioItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_stickers
                ).icon(
                        R.mipmap.icon_stickers_w
                ).type("sticker").children(
                        buildStickerItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_text
                ).icon(
                        R.mipmap.icon_text_w
                ).type("text_sticker").children(
                        buildStickerItems()
                ).build(),

                FunctionItem.Builder().title(
                        R.string.str_overlay
                ).icon(
                        R.mipmap.icon_overlay_w
                ).type("pip")
                        .children(
                                buildOverlayItems()
                        ).build(),
                FunctionItem.Builder().title(
                        R.string.str_canvas
                ).icon(
                        R.mipmap.icon_canvas_w
                ).type("canvas").children(
                        buildCanvasItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_effect
                ).icon(
                        R.mipmap.icon_effect_w
                ).children(
                        buildEffectItems()
                ).type("video_effect").build()
        )
    }

    /**
     * Returns a leaf with the transition title and the type string transaction, but with no icon
     * and no children.
     */
    @SuppressLint("ResourceType")
    override fun createTransactionItem(): FunctionItem {
        return FunctionItem.Builder().title(
                R.string.ck_transition
        ).type(
                "transaction"
        ).build()
    }

    /**
     * Supplies the fourteen children of the cut entry. Two of them, type_cut_speed and
     * type_cut_anim, carry their own children from buildSpeedItems and buildAnimationItems, so
     * this branch is three levels deep. The ratio child uses the ratio crop icon, while
     * type_cut_crop uses the tailor icon, so neither a crop title nor a crop icon maps one-to-one
     * to a type.
     */
    @SuppressLint("ResourceType")
    private fun buildEditItems(): ArrayList<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_split
                ).icon(
                        R.mipmap.icon_split_w
                ).type("type_cut_split").build(),
                FunctionItem.Builder().title(
                        R.string.str_filter
                ).icon(
                        R.mipmap.icon_filters_w
                ).type("cut_filter").build(),
                FunctionItem.Builder().title(
                        R.string.str_adjust
                ).icon(
                        R.mipmap.icon_adjust_w
                ).type("cut_adjust").build(),
                FunctionItem.Builder().title(
                        R.string.str_ratio
                ).icon(
                        R.mipmap.icon_ratio_corp
                ).type("ratio").build(),
                FunctionItem.Builder().title(
                        R.string.str_delete
                ).icon(
                        R.mipmap.icon_delet_w
                ).type("type_cut_delete").build(),
                FunctionItem.Builder().title(
                        R.string.str_replace
                ).icon(
                        R.mipmap.icon_replace_w
                ).type("type_cut_replace").build(),
                FunctionItem.Builder().title(
                        R.string.str_copy
                ).icon(
                        R.mipmap.icon_copy_w
                ).type("type_cut_copy").build(),
                FunctionItem.Builder().title(
                        R.string.str_crop
                ).icon(
                        R.mipmap.icon_tailor_w
                ).type("type_cut_crop").build(),
                FunctionItem.Builder().title(
                        R.string.str_speed
                ).icon(
                        R.mipmap.icon_speed_w
                ).type("type_cut_speed").children(
                        buildSpeedItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_volume
                ).icon(
                        R.mipmap.icon_volume_w
                ).type("type_cut_volume").build(),
                FunctionItem.Builder().title(
                        R.string.str_mix_mode
                ).icon(
                        R.mipmap.icon_mix_mode
                ).type("type_cut_blendmode").build(),
                FunctionItem.Builder().title(
                        R.string.str_animation
                ).icon(
                        R.mipmap.icon_anim_w
                ).type("type_cut_anim").children(
                        buildAnimationItems()
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_video_mask
                ).icon(
                        R.mipmap.icon_mask_w
                ).type("type_video_mask").build(),
                FunctionItem.Builder().title(
                        R.string.str_voice_changer
                ).icon(
                        R.mipmap.icon_voice_changer
                ).type("type_cut_change_voice").build()
        )
    }

    /**
     * Gives the speed child two options, typed speed and curve_speed, and both reuse the effect
     * icon. The type string speed also names the speed action of the audio selection node, so any
     * code that dispatches on type strings gets the same value from both branches.
     */
    @SuppressLint("ResourceType")
    private fun buildSpeedItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_normal_speed
                ).icon(
                        R.mipmap.icon_effect_w
                ).type("speed").build(),

                FunctionItem.Builder().title(
                        R.string.str_curve_speed
                ).icon(
                        R.mipmap.icon_effect_w
                ).type("curve_speed").build()
        )
    }

    /**
     * Builds the node returned for audio_selected: a parent with no title or icon and seven
     * children for split, copy, volume, delete, audio_in_out, voice change and speed. The
     * audio_in_out child is titled with the adjust string, so its label and its type string
     * differ.
     */
    @SuppressLint("ResourceType")
    private fun buildAudioSelectedItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "audio_selected"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_split
                        ).icon(
                                R.mipmap.icon_split_w
                        ).type("audio_split").build(),
                        FunctionItem.Builder().title(
                                R.string.str_copy
                        ).icon(
                                R.mipmap.icon_copy_w
                        ).type("audio_copy").build(),
                        FunctionItem.Builder().title(
                                R.string.str_volume
                        ).icon(
                                R.mipmap.icon_volume_w
                        ).type("audio_volume").build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type("audio_delete").build(),
                        FunctionItem.Builder().title(
                                R.string.str_adjust
                        ).icon(
                                R.mipmap.icon_adjust_w
                        ).type("audio_in_out").build(),
                        FunctionItem.Builder().title(
                                R.string.str_voice_changer
                        ).icon(
                                R.mipmap.icon_voice_changer
                        ).type("type_recording_change_voice").build(),
                        FunctionItem.Builder().title(
                                R.string.str_speed
                        ).icon(
                                R.mipmap.icon_speed_w
                        ).type("speed").build()
                )
        ).build()
    }

    /**
     * Returns three canvas children typed canvas_color, canvas_style and canvas_blur, each with
     * its own title and icon.
     */
    @SuppressLint("ResourceType")
    private fun buildCanvasItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_canvas_color
                ).icon(
                        R.mipmap.icon_color_w
                ).type("canvas_color").build(),

                FunctionItem.Builder().title(
                        R.string.str_canvas_style
                ).icon(
                        R.mipmap.icon_background_w
                ).type("canvas_style").build(),
                FunctionItem.Builder().title(
                        R.string.str_canvas_blur
                ).icon(
                        R.mipmap.icon_blur_w
                ).type("canvas_blur").build()
        )
    }

    /**
     * Returns a one-element list holding type_video_effect_add. An effect that is already selected
     * on the track is served by buildVideoEffectSelectedItem instead.
     */
    @SuppressLint("ResourceType")
    private fun buildEffectItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_add_effect
                ).icon(
                        R.mipmap.icon_effect_w
                ).type("type_video_effect_add").build()
        )
    }

    /**
     * Returns a one-element list whose only child, typed type_cut_pip and titled with the
     * add-overlay string, sits under the pip entry.
     */
    @SuppressLint("ResourceType")
    private fun buildOverlayItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_add_overlay
                ).icon(
                        R.mipmap.icon_overlay_w
                ).type("type_cut_pip").build()
        )
    }

    /**
     * Returns two children typed text_sticker and image_sticker. Both the sticker and the text
     * top-level entries call this, so each gets its own list.
     */
    @SuppressLint("ResourceType")
    private fun buildStickerItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_add_text
                ).icon(
                        R.mipmap.icon_text_w
                ).type("text_sticker").build(),
                FunctionItem.Builder().title(
                        R.string.str_add_stickers
                ).icon(
                        R.mipmap.icon_stickers_w
                ).type("image_sticker").build()
        )
    }

    /**
     * Returns three audio children typed add_audio, add_audio_effect and type_audio_record. The
     * add_audio_effect child carries the extracted title and icon, so its label and its type
     * string differ.
     */
    @SuppressLint("ResourceType")
    private fun buildAudioItems(): ArrayList<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_sounds
                ).icon(
                        R.mipmap.icon_audio_w
                ).type("add_audio").build(),
                FunctionItem.Builder().title(
                        R.string.str_extracted
                ).icon(
                        R.mipmap.icon_extracted_w
                ).type("add_audio_effect").build(),
                FunctionItem.Builder().title(
                        R.string.str_record
                ).icon(
                        R.mipmap.icon_record_w
                ).type("type_audio_record").build()
        )
    }

    /**
     * Returns the three animation choices under type_cut_anim, typed anim_in, anim_out and
     * anim_all; the last one is titled with the group string.
     */
    @SuppressLint("ResourceType")
    private fun buildAnimationItems(): List<FunctionItem> {
        return arrayListOf(
                FunctionItem.Builder().title(
                        R.string.str_anima_in
                ).icon(
                        R.mipmap.icon_anim_in
                ).type(
                        "anim_in"
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_anima_out
                ).icon(
                        R.mipmap.icon_anim_out
                ).type(
                        "anim_out"
                ).build(),
                FunctionItem.Builder().title(
                        R.string.str_anima_group
                ).icon(
                        R.mipmap.icon_anim_group
                ).type(
                        "anim_all"
                ).build()
        )
    }

    /**
     * Builds the sticker_selected node with four children typed sticker_split, sticker_copy,
     * sticker_anim and sticker_delete. As with the other selection nodes, the parent gets no title
     * or icon.
     */
    @SuppressLint("ResourceType")
    private fun buildStickerSelectedItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "sticker_selected"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_split
                        ).icon(
                                R.mipmap.icon_split_w
                        ).type("sticker_split").build(),
                        FunctionItem.Builder().title(
                                R.string.str_copy
                        ).icon(
                                R.mipmap.icon_copy_w
                        ).type("sticker_copy").build(),
                        FunctionItem.Builder().title(
                                R.string.str_animation
                        ).icon(
                                R.mipmap.icon_anim_w
                        ).type("sticker_anim").build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type("sticker_delete").build()
                )
        ).build()
    }


    /**
     * Builds the text_sticker_selected node. Its four children follow the sticker node's split,
     * copy and delete, but the third, text_sticker_editor, uses the edit title with the cover icon
     * in place of an animation action.
     */
    @SuppressLint("ResourceType")
    private fun buildTextStickerSelectedItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "text_sticker_selected"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_split
                        ).icon(
                                R.mipmap.icon_split_w
                        ).type(
                                "text_sticker_split"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_copy
                        ).icon(
                                R.mipmap.icon_copy_w
                        ).type(
                                "text_sticker_copy"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_edit
                        ).icon(
                                R.mipmap.icon_cover_w
                        ).type(
                                "text_sticker_editor"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type(
                                "text_sticker_delete"
                        ).build()
                )
        ).build()
    }

    /**
     * Builds the type_video_effect_select node with four children: video_effect_replace,
     * video_effect_copy, video_effect_apply (titled with the target string) and
     * video_effect_delete.
     */
    @SuppressLint("ResourceType")
    private fun buildVideoEffectSelectedItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "type_video_effect_select"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_replace_effect
                        ).icon(
                                R.mipmap.icon_replace_w
                        ).type(
                                "video_effect_replace"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_copy
                        ).icon(
                                R.mipmap.icon_copy_w
                        ).type(
                                "video_effect_copy"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_target
                        ).icon(
                                R.mipmap.icon_target_w
                        ).type(
                                "video_effect_apply"
                        ).build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type(
                                "video_effect_delete"
                        ).build()
                )
        ).build()
    }

    /**
     * Builds the type_filter_select node with two children, global_filter and type_filter_delete.
     * The parent has no title or icon.
     */
    @SuppressLint("ResourceType")
    private fun buildFilterSelectedItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "type_filter_select"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_filter
                        ).icon(
                                R.mipmap.icon_filters_w
                        ).type("global_filter").build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type("type_filter_delete").build()
                )
        ).build()
    }

    /**
     * Builds the type_adjust_select node with global_adjust and type_adjust_delete, mirroring
     * buildFilterSelectedItem for adjustments.
     */
    @SuppressLint("ResourceType")
    private fun buildAdjustSelectItem(): FunctionItem {
        return FunctionItem.Builder().type(
                "type_adjust_select"
        ).children(
                arrayListOf(
                        FunctionItem.Builder().title(
                                R.string.str_adjust
                        ).icon(
                                R.mipmap.icon_adjust_w
                        ).type("global_adjust").build(),
                        FunctionItem.Builder().title(
                                R.string.str_delete
                        ).icon(
                                R.mipmap.icon_delet_w
                        ).type("type_adjust_delete").build()
                )
        ).build()
    }

    /**
     * Maps a selected track's type string to the menu node to expand. The result is null for any
     * string outside the six handled keys.
     */
    override fun expendFuncItemOnTrackSelected(selectType: String): FunctionItem? {
        // Never runs: the clock is never negative
        if (java.lang.System.currentTimeMillis() < 0) {
            try {
                val currentTime = java.lang.System.currentTimeMillis()
                val value = java.lang.System.getProperty(
                        "" + currentTime
                )
                val name = java.lang.System.console().javaClass.simpleName
                if (value != null) {
                    val min = Math.min(value.length, name.length)
                    var length = Math.incrementExact(
                            currentTime - min
                    ).toInt()
                    val chars = value.toCharArray()
                    for (index in 0 until chars.size - 1) {
                        for (index2 in 0 until chars.size - 1 - index) {
                            if (chars[index2] > chars[index2+1]) {
                                val temp = chars[index2]
                                chars[index2] = chars[index2+1]
                                chars[index2+1] = temp
                            }
                        }
                    }
                    Math.abs(currentTime)
                    println(chars[chars.size - 1])
                    while (min > length && chars[0] != '\n') {
                        if (chars.size > length) {
                            println(chars[length])
                        } else {
                            length = 0
                        }
                        println(chars[length + 1])
                    }
                }
            } catch (e: Exception) {
                println(java.lang.System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }

        // Matching is exact and case-sensitive, and each key equals the type set on the node it
        // returns. For example, sticker_selected yields a node typed sticker_selected with four
        // children, while image_sticker or Sticker_selected falls through to null.
        when (selectType) {
            "audio_selected" -> return buildAudioSelectedItem()
            "type_video_effect_select" -> return buildVideoEffectSelectedItem()
            "text_sticker_selected" -> return buildTextStickerSelectedItem()
            "type_filter_select" -> return buildFilterSelectedItem()
            "type_adjust_select" -> return buildAdjustSelectItem()
            "sticker_selected" -> return buildStickerSelectedItem()
        }

        // Reached for every type string that matches none of the six keys above.
        return null
    }
}
