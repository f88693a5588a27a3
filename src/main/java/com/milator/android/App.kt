/*
 * Application class that owns the root component. onCreate first stores itself in the companion
 * and injects its connectionManager through that component. It then sets up Timber logging and
 * initialises Firebase from string resources.
 */
package com.milator.android

import android.app.Application
import app.di.AppInjector
import app.di.DaggerAppComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.milator.androidx.R
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import timber.log.Timber
import vpn.connection.ConnectionManager

class App : Application(), GeneratedComponentManager<Any> {
    lateinit var connectionManager: ConnectionManager

    /**
     * The component is built the first time it is requested, with this Application as its context.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Assigned before inject, because objects built during injection may read it.
        instance = this
        (generatedComponent() as AppInjector).inject(this)
        super.onCreate()
        // Planting a DebugTree sends Timber's calls to Logcat.
        Timber.plant(Timber.DebugTree())
        // The Firebase options come from the app id, API key and project id string resources.
        val options = FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.google_app_id))
            .setApiKey(getString(R.string.google_api_key))
            .setProjectId(getString(R.string.project_id))
            .build()
        // The host may create the Application more than once in one process (Robolectric does, per test).
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, options)
    }

    companion object {
        /**
         * Set first in onCreate; the network modules read their base URLs through it.
         */
        lateinit var instance: App
            private set
    }
}
