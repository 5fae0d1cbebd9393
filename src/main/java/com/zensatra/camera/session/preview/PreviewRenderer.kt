package com.zensatra.camera.session.preview

import com.zensatra.ultracore.preview.BasePreviewRenderer

/** The app's camera preview renderer (bound once per camera screen). */
class PreviewRenderer : BasePreviewRenderer()
