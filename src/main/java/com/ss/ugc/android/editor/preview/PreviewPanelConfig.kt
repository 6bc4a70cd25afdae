/*
 * The constructor is private, so instances come only from Builder.build.
 */
package com.ss.ugc.android.editor.preview

class PreviewPanelConfig private constructor(builder: Builder) {

    class Builder {
        fun build(): PreviewPanelConfig {
            return PreviewPanelConfig(this)
        }


    }
}
