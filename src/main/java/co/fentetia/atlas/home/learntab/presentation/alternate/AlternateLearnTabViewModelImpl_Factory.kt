/*
 * Builds AlternateLearnTabViewModelImpl from three providers of its constructor arguments. get()
 * pulls one value from each provider and passes them to newInstance, which calls the constructor
 * directly. create() only wraps the given providers in a new factory.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate

import co.fentetia.atlas.home.learntab.domain.LearnTabRepo
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class AlternateLearnTabViewModelImpl_Factory(
  private val learnTabUiConfigProvider: Provider<LearnTabUiConfig>,
  private val learnTabRepoProvider: Provider<LearnTabRepo>,
  private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<AlternateLearnTabViewModelImpl> {
  /**
   * Calls each provider's get() again on every call, so each view model receives whatever the
   * providers supply at that moment.
   */
  public override fun `get`(): AlternateLearnTabViewModelImpl =
      newInstance(learnTabUiConfigProvider.get(), learnTabRepoProvider.get(),
          actionableErrorNavigatorProvider.get())

  public companion object {
    // Stores the providers without calling them, so nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      learnTabConfig: Provider<LearnTabUiConfig>,
      learnRepo: Provider<LearnTabRepo>,
      actionableErrorNavigator: Provider<ActionableErrorNavigator>,
    ): AlternateLearnTabViewModelImpl_Factory =
        AlternateLearnTabViewModelImpl_Factory(learnTabConfig, learnRepo,
            actionableErrorNavigator)

    // Takes ready values instead of providers, for callers that already hold the dependencies.
    @JvmStatic
    public fun newInstance(
      uiConfig: LearnTabUiConfig,
      learnTabRepo: LearnTabRepo,
      errorNavigator: ActionableErrorNavigator,
    ): AlternateLearnTabViewModelImpl = AlternateLearnTabViewModelImpl(uiConfig, learnTabRepo,
        errorNavigator)
  }
}
