/*
 * Gives GridMode.OFF, ON_3_9 and ON_GOLDEN_RATIO the case numbers 1, 2 and 3, found by ordinal, so
 * reordering GridMode's constants leaves these numbers unchanged.
 */
package com.zensatra.camera.views;

import com.zensatra.camera.settings.GridMode;

public final class GridTypeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[GridMode.values().length];$EnumSwitchMapping$0[GridMode.OFF.ordinal()] = 1;
    $EnumSwitchMapping$0[GridMode.ON_3_9.ordinal()] = 2;
    $EnumSwitchMapping$0[GridMode.ON_GOLDEN_RATIO.ordinal()] = 3;
  }
}
