/*
 * Maps VideoState.VideoStatus ordinals so RECORDING reads 1 and PAUSED reads 2; any other status
 * keeps the array default 0.
 */
package com.zensatra.camera.views;

import com.zensatra.camera.video.VideoState;

public final class RecordingStateMaps {
  public static final int[] $EnumSwitchMapping$0;

  static { $EnumSwitchMapping$0 = new int[VideoState.VideoStatus.values().length];$EnumSwitchMapping$0[VideoState.VideoStatus.RECORDING.ordinal()] = 1;
    $EnumSwitchMapping$0[VideoState.VideoStatus.PAUSED.ordinal()] = 2;
  }
}
