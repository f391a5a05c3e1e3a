/*
 * A no-argument callback object holding the KycOverviewPresenter it was constructed with.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class OnNavigateBackAction(private val presenter: KycOverviewPresenter) :
    () -> @kotlin.UnsafeVariance Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
