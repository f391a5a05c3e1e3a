/*
 * Builds a new UserHasPrincipalUseCaseImpl on each get, taking each dependency from its own
 * factory in constructor order. The security-settings factory supplies the person-id storage
 * argument. The dispatcher comes from the static IO-dispatcher provider, not from an injected
 * factory.
 */
package co.fentetia.atlas.main.domain

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

public class UserHasPrincipalUseCaseImpl_Factory(
  private val loanFlowInteractorFactory: LoanFlowInteractorAtlas_Factory,
  private val securitySettingsFactory: SecuritySettingsImpl_Factory,
  private val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory,
  private val syncLpsProductUseCaseFactory: SyncLpsProductUseCaseImpl_Factory,
) : Factory<UserHasPrincipalUseCaseImpl> {
  /**
   * Nothing is cached here, so every call runs get on all four factories and calls the IO provider
   * again.
   */
  public override fun `get`(): UserHasPrincipalUseCaseImpl = UserHasPrincipalUseCaseImpl(
    loanFlowInteractorFactory.`get`(),
    securitySettingsFactory.`get`(),
    lpsGetAccountUseCaseFactory.`get`(),
    syncLpsProductUseCaseFactory.`get`(),
    CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
  )

  public companion object
}
