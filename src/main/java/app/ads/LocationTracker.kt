/*
 * Keeps the latest device location for callers to read. startUpdates registers one listener on the
 * GPS and network providers at a 60-second interval and seeds lastLocation from the most accurate
 * last known fix. Each new fix overwrites it, and stopUpdates unregisters the listener and clears
 * it. Missing permissions are caught and logged instead of thrown.
 */
package app.ads

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.zensatra.camera.launch.PermissionsHelper
import app.logging.core.Logger

/*
 * Class responsible for GPS tracking.
 */
class LocationTracker(private val context: Context, private val permissionsHelper: PermissionsHelper) {
  private val locationManager: LocationManager by lazy { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
  var lastLocation: Location? = null
    private set

  private val locationListener: LocationListener = object : LocationListener {
    override fun onLocationChanged(location: Location) {
      lastLocation = location
      Logger.d { "New current location is $location" }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    // When GPS is re-enabled, one fix is requested from each provider to refresh lastLocation.
    override fun onProviderEnabled(provider: String) {
      if (provider == LocationManager.GPS_PROVIDER) {
        try {
          locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null)
          locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null)
        } catch (e: SecurityException) {
          Logger.e { "Location permissions for GPS or network updates not granted" }
        }
      }
    }

    // Only disabling GPS clears the location, while losing the network provider keeps it.
    override fun onProviderDisabled(provider: String) {
      if (provider == LocationManager.GPS_PROVIDER) {
        lastLocation = null
      }
    }
  }

  fun startUpdates() {
    try {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 0f, locationListener)
      locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 0f, locationListener)
      // Seeded after registering, so the next live fix replaces this last known one.
      lastLocation = findBestLastLocation()
      if (lastLocation == null) {
        Logger.e { "No location from GPS or network available yet" }
      }
    } catch (e: SecurityException) {
      Logger.e { "Location permissions for GPS or network updates not granted" }
    } catch (e: Exception) {
      Logger.e { "Location permissions for GPS or network updates not granted" }
    }
  }

  fun stopUpdates() {
    try {
      locationManager.removeUpdates(locationListener)
      lastLocation = null
    } catch

      (e: SecurityException) {
      Logger.e { "Location permissions not granted" }
    }
  }

  private fun findBestLastLocation(): Location? {
    // Returns null without location permission, before any provider is queried.
    if (!permissionsHelper.hasLocationPermission()) {
      return null
    }

    var bestLocation: Location? = null
    for (provider in locationManager.getProviders(true)) {
      val location = locationManager.getLastKnownLocation(provider)
      // Accuracy is a radius in meters, so the smaller value wins: a 5 m fix replaces a 20 m one.
      if (location != null && (bestLocation == null || location.accuracy < bestLocation.accuracy)) {
        bestLocation = location
      }
    }
    return bestLocation
  }
}
