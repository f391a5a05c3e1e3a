package co.fentetia.commonkycsdk.presentation.overview

import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

interface ThirdPartyKycSdkLauncher {
    /** Prepares the partner's SDK before the overview decides whether to open it. */
    suspend fun initialize()

    suspend fun launchSdk(model: KycExternalPartnerInfoModel, callbacks: SdkCallbacks)
}
