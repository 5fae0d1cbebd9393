package app.camera.frame

import android.os.Environment
import android.util.Size
import app.util.aligned
import app.util.inverseRatio
import app.util.ratioOf
import com.zensatra.ultracore.preview.findClosestSize
import java.io.File
import java.util.Collections

/**
 * The factor 3 / 2 is a full luma plane plus two quarter-size chroma planes; for example 1920 by
 * 1080 with no alignment gives 3110400 bytes.
 */
fun yuvBufferSize(width: Int, height: Int): Int = width.aligned() * height.aligned() * 3 / 2

private val dumpDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "UCDump")

fun chooseOptimalSize(choices: List<Size>, minWidth: Int, minHeight: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Size): Size {
    val minSize = Size(minWidth, minHeight)
    val maxSize = Size(maxWidth, maxHeight)

    // Collect the supported resolutions that are at least as big as the minimum size
    val bigEnough = ArrayList<Size>()
    // Collect the supported resolutions that are smaller than the minimum size
    val notBigEnough = ArrayList<Size>()
    for (option in choices) {
        // Only sizes within the maximum whose ratio matches the target in either orientation are
        // considered.
        if (option.width <= maxWidth && option.height <= maxHeight && (option.ratioOf() == aspectRatio.ratioOf() || option.ratioOf() == aspectRatio.inverseRatio())) {
            if (option.width >= minWidth && option.height >= minHeight) {
                bigEnough.add(option)
            } else {
                notBigEnough.add(option)
            }
        }
    }

    // Pick the smallest of those big enough. If there is no one big enough, pick the
    // largest of those not big enough.
    return if (bigEnough.size > 0) {
        Collections.min(bigEnough, CompareSizesByArea())
    } else if (notBigEnough.size > 0) {
        Collections.max(notBigEnough, CompareSizesByArea())
    } else {
        // When no size matches the ratio and bounds, the size closest to the minimum is tried,
        // then the closest to the maximum, then the first choice; an empty list throws here.
        val minSquare = findClosestSize(minSize, choices)
        minSquare ?: (findClosestSize(maxSize, choices) ?: choices[0])
    }
}
