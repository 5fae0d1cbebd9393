/*
 * Maps FlashMode ordinals to 1 for ON_NO_FLASH and 2 for ON_ALWAYS_FLASH; every other FlashMode
 * constant reads 0.
 */
package com.zensatra.camera.views.quick_settings;

import app.camera.FlashMode;

public final class FlashModeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[FlashMode.values().length];$EnumSwitchMapping$0[FlashMode.ON_NO_FLASH.ordinal()] = 1;
    $EnumSwitchMapping$0[FlashMode.ON_ALWAYS_FLASH.ordinal()] = 2;
  }
}
