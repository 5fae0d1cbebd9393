/*
 * Maps FlashMode2 ordinals to 1 for OFF and 2 for TORCH; any other FlashMode2 constant reads 0.
 */
package com.zensatra.camera.views.quick_settings;

import app.camera.FlashMode2;

public final class TorchModeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[FlashMode2.values().length];$EnumSwitchMapping$0[FlashMode2.OFF.ordinal()] = 1;
    $EnumSwitchMapping$0[FlashMode2.TORCH.ordinal()] = 2;
  }
}
