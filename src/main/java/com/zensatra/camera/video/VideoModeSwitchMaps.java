/*
 * Keeps three separately built CameraMode tables with the same contents, each indexed by a
 * constant's ordinal and sized to CameraMode.values().length.
 */
package com.zensatra.camera.video;

import com.zensatra.camera.session.CameraMode;

public final class VideoModeSwitchMaps {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static { $EnumSwitchMapping$0 = new int[CameraMode.values().length];$EnumSwitchMapping$0[CameraMode.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$0[CameraMode.TIME_LAPSE.ordinal()] = 2;
    $EnumSwitchMapping$0[CameraMode.SLOW_MOTION.ordinal()] = 3;
    $EnumSwitchMapping$1 = new int[CameraMode.values().length];$EnumSwitchMapping$1[CameraMode.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$1[CameraMode.TIME_LAPSE.ordinal()] = 2;
    $EnumSwitchMapping$1[CameraMode.SLOW_MOTION.ordinal()] = 3;
    $EnumSwitchMapping$2 = new int[CameraMode.values().length];$EnumSwitchMapping$2[CameraMode.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$2[CameraMode.TIME_LAPSE.ordinal()] = 2;
    $EnumSwitchMapping$2[CameraMode.SLOW_MOTION.ordinal()] = 3;
  }
}
