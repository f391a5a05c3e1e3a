/*
 * Builds ID and selfie scan controllers on demand, passes each to the onboarding listener, and
 * stores it in a field that stays set until cleanup clears both.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.id_capture.non_ui.NonUiIdScanController
import com.telrofen.welcome_sdk.ui.selfie_capture.non_ui.NonUiSelfieScanController
import n50.a_2

@Keep
class NonUiHandler(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    val koin: a_2
) {

    var nonUiIdScanController: NonUiIdScanController? = null
    var nonUiSelfieScanController: NonUiSelfieScanController? = null


    /**
     * Only drops the references; the controllers themselves are not stopped or released here.
     */
    fun cleanup() {
        nonUiIdScanController = null
        nonUiSelfieScanController = null
    }

    fun startId(idScan: IdScan) {
        NonUiIdScanController(koin, idScan).also {
            // The listener runs before the field is set, so code in onIdScanReady still reads the
            // previous controller, or null on the first start.
            onboardingListener.onIdScanReady(it)
            nonUiIdScanController = it
        }
    }

    fun startSelfie(selfieScan: SelfieScan) {
        NonUiSelfieScanController(koin, selfieScan).also {
            onboardingListener.onSelfieScanReady(it)
            nonUiSelfieScanController = it
        }
    }

}
