/*
 * Suspending contract for launching a partner KYC SDK, which reports back through SdkCallbacks.
 */
package co.fentetia.commonkycsdk.presentation.overview

import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

interface ThirdPartySdkLauncher {
    suspend fun launchSdk(model: KycExternalPartnerInfoModel?, callbacks: SdkCallbacks)
}
