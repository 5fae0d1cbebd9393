/*
 * A TextureView that only stores a renderer reference; setRenderer is the only way to set it, and
 * nothing here draws with it.
 */
package com.zensatra.ultracore.preview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** The preview view: a TextureView that shows what its [renderer] draws. */
class GLTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {
    var renderer: BasePreviewRenderer? = null
        private set

    fun setRenderer(renderer: BasePreviewRenderer) {
        this.renderer = renderer
    }
}
