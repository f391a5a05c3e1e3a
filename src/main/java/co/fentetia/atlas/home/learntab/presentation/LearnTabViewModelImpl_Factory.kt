/*
 * Builds LearnTabViewModelImpl from three i_2 fields and exposes it as a d_2. Each get() reads all
 * three fields at that moment and passes the results to newInstance, so every call makes a new
 * view model. create wraps existing dependencies in a factory, and newInstance calls the
 * constructor directly.
 */
package co.fentetia.atlas.home.learntab.presentation

import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnTabUiConfigFactory
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCase
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ss.d_2
import ss.i_2

public class LearnTabViewModelImpl_Factory(
  private val configProvider: i_2<LearnTabUiConfig>,
  private val useCaseProvider: i_2<out GetLearnTabContentUseCase>,
  private val navigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<LearnTabViewModelImpl> {
  override fun get(): LearnTabViewModelImpl = newInstance(
    configProvider.get(),
    useCaseProvider.get(),
    navigatorProvider.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      learnTabConfig: LearnConfigModule_ProvideLearnTabUiConfigFactory,
      getLearnTabContentUseCase: GetLearnTabContentUseCaseImpl_Factory,
      actionableErrorNavigator: i_2<ActionableErrorNavigator>,
    ): LearnTabViewModelImpl_Factory =
        LearnTabViewModelImpl_Factory(learnTabConfig, getLearnTabContentUseCase, actionableErrorNavigator)

    @JvmStatic
    public fun newInstance(
      learnTabConfig: LearnTabUiConfig,
      getLearnTabContentUseCase: GetLearnTabContentUseCase,
      actionableErrorNavigator: ActionableErrorNavigator,
    ): LearnTabViewModelImpl = LearnTabViewModelImpl(learnTabConfig, getLearnTabContentUseCase,
        actionableErrorNavigator)
  }
}
