/*
 * A no-argument callback object that keeps the KycOverviewPresenter it was constructed with.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class HandleErrorRetryAction(private val presenter: KycOverviewPresenter) :
    () -> @kotlin.UnsafeVariance Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
