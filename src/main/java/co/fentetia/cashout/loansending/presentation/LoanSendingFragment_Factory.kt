/*
 * Builds LoanSendingFragment from five injected providers. get() takes one value from each
 * provider on every call and passes them to newInstance. newInstance only forwards its arguments
 * to the fragment's constructor, and it can be called directly when the dependencies are already
 * at hand.
 */
package co.fentetia.cashout.loansending.presentation

import androidx.activity.OnBackPressedDispatcher
import co.fentetia.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapper
import co.fentetia.common.presentation.mvp.WithFinish
import inject.Factory
import inject.Provider

class LoanSendingFragment_Factory(
  private val presenterFactoryProvider: Provider<LoanSendingPresenterFactory>,
  private val withFinishProvider: Provider<WithFinish>,
  private val dependencyProvider: Provider<OnBackPressedDispatcher>,
  private val mapperProvider: Provider<CashoutChannelUiStateMapper>,
  private val clickListenerFactoryProvider: Provider<LoanSendingClickListenerFactory>
) : Factory<LoanSendingFragment> {
  /**
   * The provider values are passed in the constructor's parameter order, so changing the
   * constructor means changing this call too.
   */
  override fun get(): LoanSendingFragment = newInstance(presenterFactoryProvider.get(),
      withFinishProvider.get(), dependencyProvider.get(), mapperProvider.get(),
      clickListenerFactoryProvider.get())

  companion object {
    // Exposed as a static method for Java callers.
    @JvmStatic
    fun newInstance(
      presenterFactory: LoanSendingPresenterFactory,
      withFinish: WithFinish,
      dependency: OnBackPressedDispatcher,
      mapper: CashoutChannelUiStateMapper,
      clickListenerFactory: LoanSendingClickListenerFactory
    ): LoanSendingFragment = LoanSendingFragment(presenterFactory, withFinish, dependency, mapper,
        clickListenerFactory)
  }
}
