package com.zensatra.camera.views

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import camera.settings.migration.NavigationHelper
import camera.settings.migration.SharedPreferencesHelper
import com.google.android.material.chip.Chip
import com.zensatra.camera.R
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.PersistenceController
import mini.Dispatcher
import mini.MiniGen
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * A plain activity standing in for the camera screen until CameraActivity runs: it holds the
 * camera screen's views that the control fragments look up, a container for the fragment under
 * test, and the camera graph (dispatcher, persistence, plus the stores each test binds).
 */
class ControlsHost : AppCompatActivity(), KodeinAware, KodeinProvider {
    val dispatcher: Dispatcher = MiniGen.newDispatcher()
    val actions = mutableListOf<Any>()

    override val kodein = Kodein.lazy {
        bind<KodeinProvider>() with instance(this@ControlsHost)
        bind<Dispatcher>() with instance(dispatcher)
        bind<Context>() with instance(applicationContext)
        bind<SharedPreferencesHelper>() with singleton { SharedPreferencesHelper(instance()) }
        bind<PersistenceController>() with singleton { NavigationHelper(this@ControlsHost) }
        bindings()
    }

    override fun provideKodein(): Kodein = kodein

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        dispatcher.addInterceptor { action, chain -> actions += action; chain.proceed(action) }
        val root = FrameLayout(this)
        root.addView(FrameLayout(this).apply { id = CONTAINER })
        root.addView(FrameLayout(this).apply { id = R.id.settings_container })
        root.addView(ProgressBar(this).apply { id = R.id.shutter_button_progress; visibility = View.GONE })
        root.addView(LinearLayout(this).apply {
            id = R.id.tutorial_layout
            visibility = View.GONE
            addView(TextView(context).apply { id = R.id.tutorial_tittle_text })
            addView(TextView(context).apply { id = R.id.tutorial_body_text })
            addView(TextView(context).apply { id = R.id.tutorial_close_text })
        })
        root.addView(ScrollView(this).apply {
            id = R.id.scenes_scroll
            addView(RecyclerView(context).apply { id = R.id.scenes_modes_recycler })
        })
        root.addView(Chip(ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents)).apply { id = R.id.scene_label })
        setContentView(root)
    }

    /** Subscribes the stores to the dispatcher, as the camera screen does. */
    fun subscribe(vararg stores: Any) {
        MiniGen.subscribe(dispatcher, stores.toList())
    }

    inline fun <reified T : Any> get(): T = kodein.direct.instance()

    fun <F : Fragment> show(fragment: F): F {
        supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    companion object {
        val CONTAINER = View.generateViewId()

        /** The bindings the next host adds to its graph (stores and what they need). */
        var bindings: Kodein.MainBuilder.() -> Unit = {}

        fun start(bindings: Kodein.MainBuilder.() -> Unit): ControlsHost {
            this.bindings = bindings
            return Robolectric.buildActivity(ControlsHost::class.java).setup().get()
        }
    }
}
