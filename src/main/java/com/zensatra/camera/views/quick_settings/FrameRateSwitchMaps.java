/*
 * Holds a FrameRate table with the same entries as FrameRateMaps but built as its own array: FPS30
 * reads 1 up to FPS180 reading 4, and unlisted rates read 0.
 */
package com.zensatra.camera.views.quick_settings;

import com.zensatra.camera.video.VideoHelper;

public final class FrameRateSwitchMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[VideoHelper.FrameRate.values().length];$EnumSwitchMapping$0[VideoHelper.FrameRate.FPS30.ordinal()] = 1;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS60.ordinal()] = 2;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS120.ordinal()] = 3;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS180.ordinal()] = 4;
  }
}
