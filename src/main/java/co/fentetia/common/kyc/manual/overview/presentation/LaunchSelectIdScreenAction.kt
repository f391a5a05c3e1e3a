/*
 * A no-argument callback that captures a presenter together with the KycIdType, Product and ID
 * number string given at construction.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType

internal class LaunchSelectIdScreenAction(
    private val presenter: KycOverviewPresenter,
    private val kycIdType: KycIdType,
    private val product: Product,
    private val kycIdNumber: String
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
