/*
 * Builds a new view model on each get call. Analytics comes from its factory's static get, the
 * repository from the injected repository factory, and the dispatcher from the shared
 * IO-dispatcher provider. Nothing is cached, so each view model gets its own flows.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import co.fentetia.atlas.lps.presentation.borrowingagreements.analytics.LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import dagger.internal.Factory

internal class LpsBorrowingAgreementsViewModelImpl_Factory(
    private val userAgreementRepoProvider: UserAgreementRepoImpl_Factory,
) : Factory<LpsBorrowingAgreementsViewModelImpl> {

  override fun get(): LpsBorrowingAgreementsViewModelImpl {
    return LpsBorrowingAgreementsViewModelImpl(
        analytics = LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory.get(),
        userAgreementRepo = userAgreementRepoProvider.get(),
        ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }

  companion object
}
