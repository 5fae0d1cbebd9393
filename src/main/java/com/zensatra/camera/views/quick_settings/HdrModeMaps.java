/*
 * Maps HdrMode ordinals so HDR reads 1, DRO 2 and OFF 3; a lookup such as
 * table[HdrMode.OFF.ordinal()] yields 3.
 */
package com.zensatra.camera.views.quick_settings;

import com.zensatra.camera.photo.hdr.HdrMode;

public final class HdrModeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[HdrMode.values().length];$EnumSwitchMapping$0[HdrMode.HDR.ordinal()] = 1;
    $EnumSwitchMapping$0[HdrMode.DRO.ordinal()] = 2;
    $EnumSwitchMapping$0[HdrMode.OFF.ordinal()] = 3;
  }
}
