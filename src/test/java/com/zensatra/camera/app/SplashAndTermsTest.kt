/*
 * Robolectric tests of the start-up flow: the splash screen forwards to the terms screen until the
 * terms are accepted, and to the camera after that. The terms screen shows either the terms or a
 * no-camera notice, depending on the cameras registered. Acceptance is read and written through
 * SharedPreferencesHelper. Each test checks which activity was started next and that the current
 * one finishes.
 */
package com.zensatra.camera.app

import android.view.View
import android.widget.TextView
import camera.settings.migration.SharedPreferencesHelper
import com.zensatra.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAndTermsTest {

    /**
     * The application under test, cast to the project's App and read anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Class name of the activity this one last asked to start; the !! throws when none was started
     * or its intent has no component.
     */
    private fun startedBy(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun splashOpensTheTermsOnANewInstall() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(TermsAndConditionsActivity::class.java.name, startedBy(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensTheCameraOnceTheTermsAreAccepted() {
        // Accepting before the splash is built is what makes it choose the camera over the terms.
        SharedPreferencesHelper(app).acceptTerms()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(CameraActivity::class.java.name, startedBy(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun acceptingTheTermsOnASupportedCameraOpensTheCamera() {
        // Registers the two cameras, the front one at the default LIMITED level, so the terms
        // screen finds a usable camera; the last test skips this call and so gets the no-camera
        // notice.
        com.zensatra.camera.host.CameraHost.install(app)

        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.terms_text)!!.visibility)
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.camera_support_text)!!.visibility) // a LIMITED camera
        assertEquals(View.GONE, terms.findViewById<View>(R.id.non_supported_text)!!.visibility)

        terms.findViewById<View>(R.id.accept)!!.performClick()

        assertTrue(SharedPreferencesHelper(app).isTermsAccepted())
        assertEquals(CameraActivity::class.java.name, startedBy(terms))
        assertTrue(terms.isFinishing)
    }

    @Test
    fun withoutAUsableCameraTheNoticeShowsAndCloseFinishes() {
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.non_supported_text)!!.visibility)
        assertEquals(View.GONE, terms.findViewById<View>(R.id.terms_text)!!.visibility)
        val close = terms.findViewById<TextView>(R.id.accept)!!
        // With no usable camera the accept button serves as a close button and shows the close_app
        // string.
        assertEquals(app.getString(R.string.close_app), close.text.toString())

        close.performClick()

        assertTrue(terms.isFinishing)
        // Closing finishes without storing acceptance, so the splash would open the terms again.
        assertFalse(SharedPreferencesHelper(app).isTermsAccepted())
    }
}
