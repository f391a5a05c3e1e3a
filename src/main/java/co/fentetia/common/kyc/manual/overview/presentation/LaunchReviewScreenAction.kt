/*
 * A no-argument callback that captures a presenter together with the KycIdType, KycStep, URI
 * string and Product given at construction.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType
import co.fentetia.kyc.domain.KycStep

internal class LaunchReviewScreenAction(
    private val presenter: KycOverviewPresenter,
    private val kycIdType: KycIdType,
    private val item: KycStep,
    private val uri: String,
    private val product: Product
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
