/*
 * Copies five fields of KycOverviewActivityData by name into a new KycDelegateData. Java callers
 * reach it as a static method of KycOverviewActivityDataKt, passing the data object as its
 * argument.
 */
@file:JvmName("KycOverviewActivityDataKt")

package co.fentetia.common.kyc.manual.overview.presentation.models

import co.fentetia.common.kyc.manual.domain.KycDelegateData

/**
 * kycState, experimentalIdEnabled and the third-party fields are dropped.
 */
fun KycOverviewActivityData.toKycDelegateData(): KycDelegateData {
    return KycDelegateData(
        kycIdType = this.kycIdType,
        isRepeatLoan = this.isRepeatLoan,
        kycIdNumber = this.kycIdNumber,
        product = this.product,
        imagesToUpdate = this.imagesToUpdate
    )
}
