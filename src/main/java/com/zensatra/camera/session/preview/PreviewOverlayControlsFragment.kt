package com.zensatra.camera.session.preview

import com.zensatra.camera.app.BaseFragment

/** The fragment over the preview whose views ShutterRectCallback places (it reads only [getView]). */
open class PreviewOverlayControlsFragment : BaseFragment()
