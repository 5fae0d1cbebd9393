/*
 * Maps each listed SceneMode constant, by ordinal, to a number from 1 for DISABLED to 14 for
 * CANDLELIGHT, with the same entries as the tables in SceneModeSwitchMaps, filled once when the
 * class is initialized.
 */
package com.zensatra.camera.views.scene;

import app.camera.SceneMode;

public final class SceneModeMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[SceneMode.values().length];$EnumSwitchMapping$0[SceneMode.DISABLED.ordinal()] = 1;
    $EnumSwitchMapping$0[SceneMode.ACTION.ordinal()] = 2;
    $EnumSwitchMapping$0[SceneMode.PORTRAIT.ordinal()] = 3;
    $EnumSwitchMapping$0[SceneMode.LANDSCAPE.ordinal()] = 4;
    $EnumSwitchMapping$0[SceneMode.NIGHT.ordinal()] = 5;
    $EnumSwitchMapping$0[SceneMode.THEATRE.ordinal()] = 6;
    $EnumSwitchMapping$0[SceneMode.BEACH.ordinal()] = 7;
    $EnumSwitchMapping$0[SceneMode.SNOW.ordinal()] = 8;
    $EnumSwitchMapping$0[SceneMode.SUNSET.ordinal()] = 9;
    $EnumSwitchMapping$0[SceneMode.STEADYPHOTO.ordinal()] = 10;
    $EnumSwitchMapping$0[SceneMode.FIREWORKS.ordinal()] = 11;
    $EnumSwitchMapping$0[SceneMode.SPORTS.ordinal()] = 12;
    $EnumSwitchMapping$0[SceneMode.PARTY.ordinal()] = 13;
    // CANDLELIGHT is the last entry, so the largest value any lookup can return is 14.
    $EnumSwitchMapping$0[SceneMode.CANDLELIGHT.ordinal()] = 14;
  }
}
