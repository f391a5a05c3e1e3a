/*
 * Builds a new CashOutOtpUseCaseImpl on each get() call. It pulls the repo, attempts checker and
 * Braze analytics from the providers passed to it, and the Amplitude analytics from a shared
 * factory.
 */
package co.fentetia.atlas.tiab.cashout.domain.otp

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.tiab.cashout.analytics.CashoutOtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashout.analytics.OtpBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpRepoImpl_Factory
import dagger.internal.Factory

internal class CashOutOtpUseCaseImpl_Factory(private val repoProvider: CashOutOtpRepoImpl_Factory,
                                             private val attemptsCheckerProvider: OtpAttemptsCheckerImpl_Factory,
                                             private val brazeAnalyticsFactory: OtpBrazeAnalyticsImpl_Factory):
    Factory<CashOutOtpUseCaseImpl> {
    /**
     * Constructor order matters here: Amplitude goes third and Braze fourth, unlike the field
     * order. Whether instances are shared between calls depends on each provider.
     */
    override fun get(): CashOutOtpUseCaseImpl {
        // Amplitude analytics come from the shared factory object, not from a constructor
        // provider.
        return CashOutOtpUseCaseImpl(repoProvider.get(), attemptsCheckerProvider.get(), CashoutOtpAmplitudeAnalyticsImpl_Factory.get(), brazeAnalyticsFactory.get())
    }
}
