/*
 * Maps CameraMode ordinals to 1 for VIDEO, 2 for TIME_LAPSE, 3 for FAST_MOTION and 4 for
 * SLOW_MOTION; every other CameraMode constant reads 0.
 */
package com.zensatra.camera.video;

import com.zensatra.camera.session.CameraMode;

public final class CaptureModeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[CameraMode.values().length];$EnumSwitchMapping$0[CameraMode.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$0[CameraMode.TIME_LAPSE.ordinal()] = 2;
    $EnumSwitchMapping$0[CameraMode.FAST_MOTION.ordinal()] = 3;
    $EnumSwitchMapping$0[CameraMode.SLOW_MOTION.ordinal()] = 4;
  }
}
