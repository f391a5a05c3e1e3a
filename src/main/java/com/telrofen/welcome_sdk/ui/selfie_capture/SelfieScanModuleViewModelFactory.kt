/*
 * Provides the SelfieScanModuleViewModel for an activity each time it is invoked, scoped to the
 * owner's view model store.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.support.v4.media.session.c_2
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieScanModuleViewModel
import android.compat.ComponentActivity
import io.sentry.config.a_2
import o8.CreationExtras
import app.values2.Qualifier

internal class SelfieScanModuleViewModelFactory(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : () -> SelfieScanModuleViewModel {
    override fun invoke(): SelfieScanModuleViewModel {
        // Custom extras are used only when extrasProducer exists and returns non-null. Otherwise
        // the owner's default creation extras are used. The qualifier and parameters provider are
        // forwarded unchanged.
        return a_2.i0(
            SelfieScanModuleViewModel::class,
            owner.viewModelStore,
            extrasProducer?.invoke()
                ?: owner.defaultViewModelCreationExtras,
            qualifier,
            c_2.w(owner),
            parameters,
        )
    }
}
