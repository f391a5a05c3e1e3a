/*
 * Private (KycIdType) -> Unit callback built around one KycSelectIdActivity; it fits anywhere such
 * a function is expected, and its invoke starts by calling BaseKycSelectIdActivity.inject().
 */
package co.fentetia.common.kyc.manual.selectid.presentation.legacy

import co.fentetia.common.kyc.manual.domain.KycIdType
import co.fentetia.common.kyc.manual.selectid.presentation.BaseKycSelectIdActivity

private class PossibleIdTypesListener(private val activity: KycSelectIdActivity) : (KycIdType) -> Unit {
    override fun invoke(kycIdType: KycIdType) {
        BaseKycSelectIdActivity.inject()
        throw NullPointerException()
    }
}
