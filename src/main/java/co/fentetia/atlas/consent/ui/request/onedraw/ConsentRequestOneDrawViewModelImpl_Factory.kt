/*
 * Builds a ConsentRequestOneDrawViewModelImpl from stored providers, and takes each dependency
 * only when get is called. The navigator, repository, application flow and both Sardine use cases
 * come from the constructor's providers. The IO dispatcher and the analytics object come from
 * static factory calls instead. Two of the concrete factory types passed in are kept only as
 * Provider<out ...> of their interfaces.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

import co.fentetia.atlas.consent.domain.ConsentRepo
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.ui.request.onedraw.analytics.ConsentRequestOneDrawAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.Factory
import ns.Provider

public class ConsentRequestOneDrawViewModelImpl_Factory(
  navigatorProvider: Provider<ActionableErrorNavigator>,
  repoProvider: ConsentRepoImpl_Factory,
  flowProvider: LpsApplicationFlowImpl_Factory,
  sardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory,
  handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory,
) : Factory<ConsentRequestOneDrawViewModelImpl> {
  private val navigatorProvider: Provider<ActionableErrorNavigator> = navigatorProvider
  /**
   * Widening the field to a Provider of the interface makes get return a ConsentRepo. The
   * assignment compiles only because ConsentRepoImpl_Factory is a Provider subtype.
   */
  private val repoProvider: Provider<out ConsentRepo> = repoProvider
  private val flowProvider: LpsApplicationFlowImpl_Factory = flowProvider
  private val sardineKeyUseCaseProvider: Provider<out GetAndUpdateSardineKeyUseCase> =
      sardineKeyUseCaseProvider
  private val handleSessionKeyExpiryUseCaseProvider: Provider<out HandleSessionKeyExpiryUseCase> =
      handleSessionKeyExpiryUseCaseProvider

  /**
   * Each call runs the constructor again, so every caller gets a new view model built from fresh
   * calls to each provider. The arguments are positional, so they must stay in the constructor's
   * parameter order.
   */
  public override fun `get`(): ConsentRequestOneDrawViewModelImpl = ConsentRequestOneDrawViewModelImpl(
      navigatorProvider.`get`(),
      repoProvider.`get`(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      flowProvider.`get`(),
      sardineKeyUseCaseProvider.`get`(),
      handleSessionKeyExpiryUseCaseProvider.`get`(),
      ConsentRequestOneDrawAnalyticsImpl_Factory.instance.`get`(),
      )

  public companion object
}
