@file:JvmName("KycOverviewActivityDataKt")

package co.fentetia.common.kyc.manual.overview.presentation.models

import co.fentetia.common.kyc.manual.domain.KycDelegateData

/**
 * Arguments are positional in KycDelegateData's order. kycState, experimentalIdEnabled and the
 * third-party fields are dropped.
 */
fun KycOverviewActivityData.toKycDelegateData(): KycDelegateData {
    return KycDelegateData(
        this.kycIdType,
        this.isRepeatLoan,
        this.kycIdNumber,
        this.product,
        this.imagesToUpdate
    )
}
