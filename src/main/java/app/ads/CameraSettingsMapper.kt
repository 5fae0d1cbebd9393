/*
 * Turns camera parameters into values a user can select. A Kelvin temperature becomes white
 * balance channel gains. Resource string arrays of exposure, ISO and white balance settings are
 * filtered against CameraProperties ranges and paired with labels. Focus distances and integer
 * ranges are expanded into ordered label-to-value maps.
 */
package app.ads

import android.content.Context
import android.hardware.camera2.params.RggbChannelVector
import android.util.Range
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraProperties
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import app.logging.core.Logger

/**
 * A collection of utility functions to dynamically map settings to
 * things that make sense for the user to select.
 */
object CameraSettingsMapper {

  fun getColorTemperatureGains(colorTemperatureInKelvins: Int): RggbChannelVector {

    // Approximates the RGB color of the temperature, then derives the red and blue channel gains from it
    val temperature = colorTemperatureInKelvins / 100
    val red: Float
    val green: Float
    val blue: Float
    // Works in hundreds of Kelvin by integer division, so 6650 K gives 66, and red saturates at 66
    // and below.
    if (temperature <= 66) {
      red = 255f
    } else {
      red = ((temperature - 60).toDouble()
        .pow(-0.1332047592) * 329.698727446)
        .toFloat()
    }

    // At 5000 K the temperature is 50, which gives green ≈ ln(50)·99.47 − 161.12 ≈ 228.
    if (temperature <= 66) {
      green = (ln(temperature.toDouble()) * 99.4708025861 - 161.1195681661).toFloat()
    } else {
      green = ((temperature - 60).toDouble()
        .pow(-0.0755148492) * 288.1221695283)
        .toFloat()
    }

    // Blue is full from 66 up and zero at 19 or below, and 5000 K gives about 206.
    if (temperature >= 66) {
      blue = 255f
    }
    else if (temperature <= 19) {
      blue = 0f
    }
    else {
      blue = (ln((temperature - 10).toDouble()) * 138.5177312231 - 305.0447927307).toFloat()
    }

    // Define low and high temperatures
    // that we'll use to adjust the colors
    val lowTemperature = 5000
    val highTemperature = 5000
    val fineAdjustment = 0.147f

    // Amounts subtracted from each channel
    var reducedRed = (117 * colorTemperatureInKelvins / highTemperature - 117).toFloat()
    // Integer division runs before the float factor. At 5000 K red is reduced by 0, green by
    // 30·(−6.5) + 225 − 7 = 23, and blue by 34·0.147 + 29 − 17 ≈ 17.
    var reducedGreen = (30 * colorTemperatureInKelvins / highTemperature
          * (if (colorTemperatureInKelvins > highTemperature) 1.5f else -6.5f)
          + (if (colorTemperatureInKelvins > highTemperature) -15 else 225) - 7)
    var reducedBlue = (34 * colorTemperatureInKelvins / lowTemperature
          * (if (colorTemperatureInKelvins > lowTemperature) -1f else fineAdjustment)
          + (if (colorTemperatureInKelvins > lowTemperature) 68 else 29) - 17)

    // Adjust to make sure it's positive
    reducedRed = if (reducedRed > 0) reducedRed else 0.toFloat()
    // Negative reductions are clamped to zero, so none of them adds to a channel.
    reducedGreen = if (reducedGreen > 0) reducedGreen else 0.toFloat()
    reducedBlue = if (reducedBlue > 0) reducedBlue else 0.toFloat()
    var finalRed = red - reducedRed
    var finalGreen = green - reducedGreen
    var finalBlue = blue - reducedBlue
    finalRed = finalRed.coerceIn(0.toFloat(), 255.toFloat())
    finalGreen = finalGreen.coerceIn(0.toFloat(), 255.toFloat())
    finalBlue = finalBlue.coerceIn(0.toFloat(), 255.toFloat())
    Logger.v { "[getColorTemperature] Resulting color: red=$finalRed, green=$finalGreen, blue=$finalBlue" }
    // Green gains stay 1 and red and blue are scaled against green, so the 5000 K color (255, 205,
    // 189) yields about 1.96 red and 1.66 blue.
    return RggbChannelVector(
      (2 * finalRed / 255 + 1 - finalGreen / 255) * 0.892840036f, // Red Channel
      1f, // Green even
      1f, // Green odd,
      (2 * finalBlue / 255 + 1 - finalGreen / 255) * .988800049f  // Blue Channel
    )
  }

  fun getExposureTimeOptions(properties: CameraProperties, context: Context): Map<String, Long> {
    val range = properties.exposureRange
    val resources = context.resources

    // Values are nanosecond strings, and those outside the exposure range are dropped while array
    // order is kept.
    return resources.getStringArray(R.array.pref_camera_exposure_time_values)
      .filter { range.contains(it.toLong()) }
      .distinct()
      .map { Pair(it, it.toLong()) }
      .toMap()
      .mapKeys {
        // Times under one second show a reciprocal, so 8000000 ns becomes 125, and longer times
        // show truncated seconds. Equal labels collapse, and the later value wins.
        when {
          (it.value / 1e9f) < 1 -> resources.getString(R.string.pref_exposure_time_label).format((1 / (it.value / 1e9f)).roundToInt())
          else -> resources.getString(R.string.pref_long_exposure_time_label).format((it.value / 1e9f).toInt())
        }
      }
  }

  fun formatExposureTime(context: Context, exposureTimeNs: Long): String = when {
    (exposureTimeNs / 1e9f) < 1 -> context.resources.getString(R.string.pref_exposure_time_label).format((1 / (exposureTimeNs / 1e9f)).roundToInt())
    else -> context.resources.getString(R.string.pref_long_exposure_time_label).format((exposureTimeNs / 1e9f).toInt())
  }

  /**
   * Reads the label at the value's index, so an unlisted value gives −1 and the lookup throws.
   */
  fun getWhiteBalanceLabel(context: Context, value: Int): String =
    context.resources.getStringArray(R.array.pref_camera_white_balance_values)
      .let { context.resources.getStringArray(R.array.pref_camera_white_balance_labels)[it.indexOf(value.toString())] }

  fun getIsoOptions(properties: CameraProperties, context: Context): Map<String, Int> =
    properties.sensitivityRange
      .let { range -> context.resources.getStringArray(R.array.pref_camera_iso_values).filter { range.contains(it.toInt()) } }
      .distinct()
      .map { Pair(it, it.toInt()) }
      .toMap()

  /**
   * Pairs labels and values by position, so the values array must not be shorter than the labels
   * array.
   */
  fun getWhiteBalanceValues(context: Context): Map<String, Int> =
    context.resources.getStringArray(R.array.pref_camera_white_balance_values)
      .map { it.toInt() }
      .let { values -> context.resources.getStringArray(R.array.pref_camera_white_balance_labels).mapIndexed { index, label -> Pair(label, values[index]) } }
      .toMap()

  /**
   * Step must be positive for the loop to end. Keys are the first three characters, so 0..10 by
   * 2.5 gives 0.0, 2.5, 5.0 and 7.5, then the full upper bound 10.0.
   */
  fun getFocusDistances(properties: CameraProperties, context: Context, step: Float): Map<String, Float> = LinkedHashMap<String, Float>().apply {
    var n = properties.focusDistanceRange.lower
    while (n < properties.focusDistanceRange.upper) {
      put(n.toString().substring(0, 3), n)
      n += step
    }
    put(properties.focusDistanceRange.upper.toString(), properties.focusDistanceRange.upper)
  }

  /**
   * Both bounds are inclusive, but the upper appears only if reached, so 0..10 step 3 gives 0, 3,
   * 6 and 9.
   */
  fun buildIntegerSteps(range: Range<Int>, step: Int): Map<String, Int> = LinkedHashMap<String, Int>().also {
    range.lower.rangeTo(range.upper).step(step).forEach { index -> it[index.toString()] = index }
  }
}
