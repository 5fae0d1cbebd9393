/*
 * Maps ManualMode ordinals to case numbers 1 to 5, from ISO to WHITE_BALANCE in listed order;
 * FOCUS, for instance, reads 4.
 */
package com.zensatra.camera.settings;

public final class ManualControlMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[ManualMode.values().length];$EnumSwitchMapping$0[ManualMode.ISO.ordinal()] = 1;
    $EnumSwitchMapping$0[ManualMode.TIME_EXPOSURE.ordinal()] = 2;
    $EnumSwitchMapping$0[ManualMode.COMPENSATION.ordinal()] = 3;
    $EnumSwitchMapping$0[ManualMode.FOCUS.ordinal()] = 4;
    $EnumSwitchMapping$0[ManualMode.WHITE_BALANCE.ordinal()] = 5;
  }
}
