/*
 * Holds two SceneMode tables built the same way, each giving DISABLED through CANDLELIGHT the
 * numbers 1 to 14 in the listed order. Both arrays are sized to SceneMode.values().length, so
 * indexing by any constant's ordinal stays in bounds, and a SceneMode constant that is not listed
 * keeps the default 0.
 */
package com.zensatra.camera.views.quick_settings;

import app.camera.SceneMode;

public final class SceneModeSwitchMaps {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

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
    $EnumSwitchMapping$0[SceneMode.CANDLELIGHT.ordinal()] = 14;
    // The second table is a separate array with the same fourteen entries, so writing to one
    // leaves the other unchanged.
    $EnumSwitchMapping$1 = new int[SceneMode.values().length];$EnumSwitchMapping$1[SceneMode.DISABLED.ordinal()] = 1;
    $EnumSwitchMapping$1[SceneMode.ACTION.ordinal()] = 2;
    $EnumSwitchMapping$1[SceneMode.PORTRAIT.ordinal()] = 3;
    $EnumSwitchMapping$1[SceneMode.LANDSCAPE.ordinal()] = 4;
    $EnumSwitchMapping$1[SceneMode.NIGHT.ordinal()] = 5;
    $EnumSwitchMapping$1[SceneMode.THEATRE.ordinal()] = 6;
    $EnumSwitchMapping$1[SceneMode.BEACH.ordinal()] = 7;
    $EnumSwitchMapping$1[SceneMode.SNOW.ordinal()] = 8;
    $EnumSwitchMapping$1[SceneMode.SUNSET.ordinal()] = 9;
    $EnumSwitchMapping$1[SceneMode.STEADYPHOTO.ordinal()] = 10;
    $EnumSwitchMapping$1[SceneMode.FIREWORKS.ordinal()] = 11;
    $EnumSwitchMapping$1[SceneMode.SPORTS.ordinal()] = 12;
    $EnumSwitchMapping$1[SceneMode.PARTY.ordinal()] = 13;
    $EnumSwitchMapping$1[SceneMode.CANDLELIGHT.ordinal()] = 14;
  }
}
