/*
 * Holds four lookup tables, for GridMode, GestureMode, AspectRatio and CameraResolution, each
 * turning a constant's ordinal into a small case number starting at 1. Each table is sized to its
 * enum's values().length, so any constant of that enum is a valid index.
 */
package com.zensatra.camera.settings;

public final class SettingsEnumMaps {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;

  static { $EnumSwitchMapping$0 = new int[GridMode.values().length];$EnumSwitchMapping$0[GridMode.OFF.ordinal()] = 1;
    $EnumSwitchMapping$0[GridMode.ON_3_9.ordinal()] = 2;
    $EnumSwitchMapping$0[GridMode.ON_GOLDEN_RATIO.ordinal()] = 3;
    // In the GestureMode table, GestureMode.VOLUME reads back 3 wherever it is declared, because
    // the index comes from ordinal() at class initialization.
    $EnumSwitchMapping$1 = new int[GestureMode.values().length];$EnumSwitchMapping$1[GestureMode.PICTURE.ordinal()] = 1;
    $EnumSwitchMapping$1[GestureMode.ZOOM.ordinal()] = 2;
    $EnumSwitchMapping$1[GestureMode.VOLUME.ordinal()] = 3;
    $EnumSwitchMapping$2 = new int[AspectRatio.values().length];$EnumSwitchMapping$2[AspectRatio.ASPECT_RATIO_4_3.ordinal()] = 1;
    $EnumSwitchMapping$2[AspectRatio.ASPECT_RATIO_5_3.ordinal()] = 2;
    $EnumSwitchMapping$2[AspectRatio.ASPECT_RATIO_3_2.ordinal()] = 3;
    $EnumSwitchMapping$2[AspectRatio.ASPECT_RATIO_16_9.ordinal()] = 4;
    $EnumSwitchMapping$2[AspectRatio.ASPECT_RATIO_18_9.ordinal()] = 5;
    // The CameraResolution table numbers eight constants 1 to 8; any constant not listed keeps the
    // array default 0, which matches none of these numbers.
    $EnumSwitchMapping$3 = new int[CameraResolution.values().length];$EnumSwitchMapping$3[CameraResolution.RES_4K.ordinal()] = 1;
    $EnumSwitchMapping$3[CameraResolution.RES_4K_UHD.ordinal()] = 2;
    $EnumSwitchMapping$3[CameraResolution.RES_2K_QXGA.ordinal()] = 3;
    $EnumSwitchMapping$3[CameraResolution.RES_1080P.ordinal()] = 4;
    $EnumSwitchMapping$3[CameraResolution.RES_720P.ordinal()] = 5;
    $EnumSwitchMapping$3[CameraResolution.RES_480P.ordinal()] = 6;
    $EnumSwitchMapping$3[CameraResolution.RES_480P_3_2.ordinal()] = 7;
    $EnumSwitchMapping$3[CameraResolution.RES_480P_5_3.ordinal()] = 8;
  }
}
