/*
 * Starts and stops one process-wide dependency container, guarded by a flag so that repeated start
 * calls do nothing until close resets it; IncodeKoinComponent reads the stored application to
 * resolve dependencies.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.optionalIdCaptureModule
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import wp.b_2

object IncodeKoin {
    @JvmStatic
    var koinApplication: b_2? = null
        private set

    private var initialized = false

    @JvmStatic
    fun close() {
        koinApplication?.a()
        // Clearing the field makes later getKoin calls in IncodeKoinComponent throw until start
        // runs again.
        koinApplication = null
        initialized = false
    }

    @JvmStatic
    fun start(context: Context) {
        // A second call returns here, so the context and modules from the first call stay in place
        // until close.
        if (initialized) return

        val koinApp = wp.b_2.c.a()
        koinApp.d(listOf(Kp.b_2.b(false, { _: Ep.a_2 ->
            mp.a_2.a(koinApp, context)
            mp.a_2.b(koinApp, Dp.b_2.DEBUG)
            koinApp.d(listOf(incodeCoreModule(), optionalIdCaptureModule(), permissionOnboardingModule(), dynamicFormsModule()))
        }, 1, null)))

        // The flag and field are set only after setup finishes, so koinApplication stays null
        // while modules load.
        initialized = true
        koinApplication = koinApp
    }
}
