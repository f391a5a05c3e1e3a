/*
 * Acts as a function that returns a_2.i0's result for the IdCaptureViewModel class, keyed to the
 * owning activity's viewModelStore, with every invoke delegating to createViewModel.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.support.v4.media.session.c_2
import androidx.lifecycle.k1_2
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import androidx.activity.ComponentActivity
import o8.d_2

class IdCaptureViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: v50.a_2?,
    private val extrasProducer: (() -> d_2?)?,
    private val parameters: (() -> Any?)?
) : () -> k1_2 {
    override fun invoke(): k1_2 {
        return createViewModel()
    }

    private fun createViewModel(): k1_2 {
        // When extrasProducer is null, or yields null, the owner's defaultViewModelCreationExtras
        // are passed instead; the activity is also passed through c_2.w, whose result goes in as
        // an argument.
        return io.sentry.config.a_2.i0(
            IdCaptureViewModel::class,
            owner.viewModelStore,
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier,
            c_2.w(owner),
            parameters,
        )
    }
}
