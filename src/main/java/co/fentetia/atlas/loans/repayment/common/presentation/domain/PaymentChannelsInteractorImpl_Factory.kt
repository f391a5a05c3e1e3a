/*
 * Dagger factory for PaymentChannelsInteractorImpl. It holds one provider per constructor
 * dependency. On each get it pulls a value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase

import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher

import kotlin.jvm.JvmStatic

import dagger.internal.Factory as BindingFactory
import javax.inject.Provider as BindingProvider

/**
 * The constructor is private, so instances come only from create.
 */
class PaymentChannelsInteractorImpl_Factory private constructor(
  private val paymentRepoAtlas: BindingProvider<PaymentRepoAtlas>,
  private val syncLpsProductUseCase:
      BindingProvider<SyncLpsProductUseCase>,
  private val dispatcher: BindingProvider<TaskDispatcher>
) : BindingFactory<PaymentChannelsInteractorImpl> {
  /**
   * Each call builds a new interactor. This factory keeps no instance of its own, so any reuse
   * must come from whatever wraps it.
   */
  override fun `get`(): PaymentChannelsInteractorImpl =
      newInstance(paymentRepoAtlas.`get`(),
      syncLpsProductUseCase.`get`(), dispatcher.`get`())

  companion object {
    @JvmStatic
    fun create(
      paymentRepoAtlas: BindingProvider<PaymentRepoAtlas>,
      syncLpsProductUseCase: BindingProvider<SyncLpsProductUseCase>,
      dispatcher: BindingProvider<TaskDispatcher>
    ): PaymentChannelsInteractorImpl_Factory =
        PaymentChannelsInteractorImpl_Factory(paymentRepoAtlas, syncLpsProductUseCase,
        dispatcher)

    // Builds the interactor from ready values without providers, using the same argument order as
    // the constructor.
    @JvmStatic
    fun newInstance(
      paymentRepoAtlas: PaymentRepoAtlas,
      syncLpsProductUseCase: SyncLpsProductUseCase,
      dispatcher: TaskDispatcher
    ): PaymentChannelsInteractorImpl = PaymentChannelsInteractorImpl(paymentRepoAtlas,
        syncLpsProductUseCase, dispatcher)
  }
}
