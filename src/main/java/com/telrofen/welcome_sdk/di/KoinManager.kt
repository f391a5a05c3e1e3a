/*
 * Keeps one process-wide Koin container for the SDK: start builds it with the Android context, a
 * debug logger and the SDK and feature modules, get resolves instances from it, and stop tears it
 * down. Only one container is live at a time, because start first stops any running one. Call
 * start before get, since get assumes a container exists.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import com.telrofen.welcome_sdk.ui.combined_consent.di.combinedConsentModule
import com.telrofen.welcome_sdk.ui.curp_validation.curpValidationModule
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.face_match.faceMatchModule
import com.telrofen.welcome_sdk.ui.geolocation_v2.geolocationModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import com.telrofen.welcome_sdk.ui.selfie_capture.di.faceLoginModule
import com.telrofen.welcome_sdk.ui.selfie_capture.di.selfieScanModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

object KoinManager {
    /**
     * Set by start and cleared by stop, so it is true exactly while koinApplication is non-null.
     */
    private var started = false
    private var koinApplication: KoinApplication? = null

    @JvmStatic
    fun getKoinApplication(): KoinApplication? = koinApplication

    @JvmStatic
    fun start(application: Context) {
        // A second start closes the first container, so instances from the old graph are not
        // reused.
        if (started) {
            stop()
        }
        val newKoinApplication = KoinApplication.init()
        // Context, logger and the feature modules are set up while this wrapping module is declared.
        newKoinApplication.modules(
            listOf(
                module {
                    newKoinApplication.androidContext(application)
                    newKoinApplication.androidLogger(Level.DEBUG)
                    newKoinApplication.modules(
                        listOf(
                            module(moduleDeclaration = sdkModuleDeclaration),
                            IdCaptureModuleProvider.optionalIdCaptureModule(),
                            permissionOnboardingModule(),
                            dynamicFormsModule(),
                            combinedConsentModule(),
                            faceLoginModule(),
                            faceMatchModule(),
                            geolocationModule(),
                            selfieScanModule(),
                            curpValidationModule(),
                        )
                    )
                }
            )
        )
        // Reached only after module loading succeeds; if it throws, koinApplication keeps the
        // value left by stop, which is null.
        started = true
        koinApplication = newKoinApplication
    }

    @JvmStatic
    fun stop() {
        // Cancel the SDK coroutine scopes before closing Koin.
        koinApplication?.koin?.getOrNull<CoroutineScope>(SdkScopes.sdkScope)?.cancel()
        // getOrNull skips a scope that was never registered instead of throwing.
        koinApplication?.koin?.getOrNull<CoroutineScope>(SdkScopes.sdkIoScope)?.cancel()

        koinApplication?.close()
        // After this, getKoinApplication returns null and get fails until start runs again.
        koinApplication = null

        started = false
    }

    @JvmStatic
    fun <T> get(clazz: Class<*>): T {
        // Resolves by class, with no qualifier or parameters. The cast to T is unchecked, and
        // calling this before start throws on the !!.
        return koinApplication!!.koin.get<T>(clazz.kotlin, null, null)
    }
}
