package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.overview.presentation.KycOverviewActivity
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.wallet.apply.presentation.analytics.KycPhotosStartAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.KycPhotosStartBrazeAnalytics
import javax.inject.Inject

/**
 * [KycPhotosStartView] presenter (written from the screen's calls): start opens the KYC overview for the ID images to
 * update, and the overview's OK ends this screen with OK; back leaves it.
 */
class KycPhotosStartPresenter @Inject constructor(
    private val view: KycPhotosStartView,
    private val activity: Activity,
    private val amplitudeAnalytics: KycPhotosStartAmplitudeAnalytics,
    private val brazeAnalytics: KycPhotosStartBrazeAnalytics,
) {

    // Set from the screen's extras in onCreate
    private lateinit var idPhotosInfo: KycIdImagesInfo

    fun setIdPhotosInfo(info: KycIdImagesInfo) {
        idPhotosInfo = info
    }

    fun onStartClicked() {
        val data = KycOverviewActivityData(
            kycIdType = null,
            experimentalIdEnabled = false,
            kycIdNumber = null,
            product = Product.WALLET,
            imagesToUpdate = idPhotosInfo,
        )
        activity.startActivityForResult(KycOverviewActivity.newIntent(activity, data), REQUEST_CODE_KYC_OVERVIEW)

        amplitudeAnalytics.logExit(AmplitudeExit.next())
        // ID images already on file are sent again; with none, the user's KYC starts here.
        if (idPhotosInfo.imageKycs.isEmpty()) brazeAnalytics.logKycStart() else brazeAnalytics.logKycResubmit()
    }

    /** Only OK results reach here (the screen passes no others). */
    fun onActivityResult(requestCode: Int) {
        if (requestCode == REQUEST_CODE_KYC_OVERVIEW) view.finishWithSuccess()
    }

    fun onNavigateBack() {
        view.finish()
        amplitudeAnalytics.logExit(AmplitudeExit.BACK)
    }

    private companion object {
        const val REQUEST_CODE_KYC_OVERVIEW = 1
    }
}
