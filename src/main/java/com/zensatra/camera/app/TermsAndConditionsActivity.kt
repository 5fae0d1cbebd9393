/*
 * Shows the terms screen after probing camera "0". If the camera lists JPEG or YUV output sizes,
 * the terms text and an accept button appear, along with an extra support notice on legacy,
 * limited or unknown hardware levels; accepting stores the choice and starts CameraActivity in a
 * cleared task. Otherwise a not-supported message appears, the button only closes the screen, and
 * a NonSupportedException goes to Crashlytics.
 */
package com.zensatra.camera.app

import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.zensatra.camera.R
import com.zensatra.camera.errors.NonSupportedException
import camera.settings.migration.SharedPreferencesHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.extensions.view.show
import mini.CloseableTracker
import mini.DefaultCloseableTracker
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class TermsAndConditionsActivity : AppCompatActivity(), KodeinProvider,
    KodeinAware, CloseableTracker by DefaultCloseableTracker(), SubscriptionTracker by DefaultSubscriptionTracker() {

    override val kodein: Kodein = Kodein.lazy { extend(AppHolder.getApp().kodein) }

    private val sharedPreferencesHelper: SharedPreferencesHelper by instance()

    private val cameraManager: CameraManager by kodein.instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_layout)

        // The hardware-level notice is considered only when output sizes exist, so on unsupported
        // devices it stays hidden.
        if (isCameraSupported()) {
            if (isHardwareLevelSupported()) {
                findViewById<TextView>(R.id.camera_support_text)!!.show()
            }

            findViewById<TextView>(R.id.terms_text)!!.apply {
                this.isClickable = true
                this.movementMethod = LinkMovementMethod.getInstance()
                // The string resource is parsed as HTML, so any links in it become spans that the
                // LinkMovementMethod set above makes tappable.
                text = HtmlCompat.fromHtml(getString(R.string.accept_terms_text), HtmlCompat.FROM_HTML_MODE_LEGACY)

                this.setOnClickListener {
                    openPrivacyPolicy()
                }
            }.show()

            findViewById<TextView>(R.id.accept)!!.apply {
                this.setOnClickListener {
                    acceptTerms()
                }
            }
        } else {
            // In this branch the button is relabeled and only finishes this activity, so the terms
            // are never accepted.
            findViewById<TextView>(R.id.non_supported_text)!!.show()
            findViewById<TextView>(R.id.accept)!!.apply {
                text = getString(R.string.close_app)
                this.setOnClickListener {
                    finish()
                }
            }
            FirebaseCrashlytics.getInstance().recordException(NonSupportedException())
        }

        // Shown last in both branches, after its label and click listener are set.
        findViewById<TextView>(R.id.accept)!!.show()
    }

    /**
     * Returns true when camera "0" lists at least one JPEG or YUV_420_888 output size. Null size
     * arrays count as empty, and a missing stream map gives false. Any exception, such as the
     * IllegalArgumentException for an unknown camera id, is recorded and also gives false.
     */
    private fun isCameraSupported(): Boolean {
        return try {
            val characteristics = cameraManager.getCameraCharacteristics("0")
            val streamConfigurationMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (streamConfigurationMap != null) {
                val jpegSizes = streamConfigurationMap.getOutputSizes(ImageFormat.JPEG) ?: emptyArray()
                val yuvSizes = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888) ?: emptyArray()
                yuvSizes.isNotEmpty() || jpegSizes.isNotEmpty()
            } else {
                false
            }
        } catch (cause: Exception) {
            FirebaseCrashlytics.getInstance().recordException(cause)
            false
        }
    }

    // True for limited or legacy hardware, and when the level is unknown
    private fun isHardwareLevelSupported(): Boolean {
        // An exception here gives false, while a null level gives true; FULL or any other level
        // besides legacy and limited also gives false.
        return try {
            val level = cameraManager.getCameraCharacteristics("0")
                .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)

            if (level != null) {
                (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            } else {
                true
            }

        } catch (cause: Exception) {
            FirebaseCrashlytics.getInstance().recordException(cause)
            false
        }
    }

    /**
     * Hands the privacy policy URL to whichever app handles ACTION_VIEW for https links.
     */
    private fun openPrivacyPolicy() {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://photoapp.example/privacy.html")
            startActivity(this)
        }
    }

    /**
     * Calls acceptTerms on the helper before navigating; SplashActivity checks isTermsAccepted on
     * the same helper to choose where to go.
     */
    private fun acceptTerms() {
        sharedPreferencesHelper.acceptTerms()
        Intent(this, CameraActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        finish()
    }

    override fun provideKodein(): Kodein = kodein

    companion object

}
