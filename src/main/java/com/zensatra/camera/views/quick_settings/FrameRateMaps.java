/*
 * Maps VideoHelper.FrameRate ordinals to case numbers: FPS30 1, FPS60 2, FPS120 3 and FPS180 4.
 * The array is sized to values().length, so any rate not listed reads 0.
 */
package com.zensatra.camera.views.quick_settings;

import com.zensatra.camera.video.VideoHelper;

public final class FrameRateMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[VideoHelper.FrameRate.values().length];$EnumSwitchMapping$0[VideoHelper.FrameRate.FPS30.ordinal()] = 1;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS60.ordinal()] = 2;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS120.ordinal()] = 3;
    $EnumSwitchMapping$0[VideoHelper.FrameRate.FPS180.ordinal()] = 4;
  }
}
