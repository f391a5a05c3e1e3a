/*
 * A no-argument callback object that holds a reference to a KycOverviewPresenter.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class LogBrazeAnalyticsAction(private val presenter: KycOverviewPresenter) :
    () -> @kotlin.UnsafeVariance Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
