/*
 * Numbers ShutterButton.CaptureMode constants by ordinal: PHOTO is 1, VIDEO 2 and PHOTOBOOTH 3,
 * while any unlisted constant reads 0.
 */
package com.zensatra.camera.views;

public final class ShutterButtonMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[ShutterButton.CaptureMode.values().length];$EnumSwitchMapping$0[ShutterButton.CaptureMode.PHOTO.ordinal()] = 1;
    $EnumSwitchMapping$0[ShutterButton.CaptureMode.VIDEO.ordinal()] = 2;
    $EnumSwitchMapping$0[ShutterButton.CaptureMode.PHOTOBOOTH.ordinal()] = 3;
  }
}
