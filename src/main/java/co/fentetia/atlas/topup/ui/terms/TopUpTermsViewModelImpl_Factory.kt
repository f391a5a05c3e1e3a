/*
 * Builds TopUpTermsViewModelImpl by taking the confirmation repo from a provider and the receipt
 * and terms repos from their factories. It also creates a fresh mapper and takes the terms
 * analytics helper from its factory. newInstance holds the constructor call, so get() and any
 * direct caller share one argument order.
 */
package co.fentetia.atlas.topup.ui.terms

import co.fentetia.atlas.topup.data.repository.CompositeTopUpTransactionReceiptRepo_Factory
import co.fentetia.atlas.topup.data.repository.DefaultTopUpTermsRepo_Factory
import co.fentetia.atlas.topup.data.repository.TopUpConfirmationRepo
import co.fentetia.atlas.topup.data.repository.TopUpTermsRepo
import co.fentetia.atlas.topup.data.repository.TopUpTransactionReceiptRepo
import co.fentetia.atlas.topup.ui.terms.analytics.TopUpTermsAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.terms.analytics.TopUpTermsAmplitudeHelper_Factory
import ns.Factory
import ns.Provider

public class TopUpTermsViewModelImpl_Factory(
  private val confirmationRepo: Provider<TopUpConfirmationRepo>,
  receiptRepo: CompositeTopUpTransactionReceiptRepo_Factory,
  private val termsRepo: DefaultTopUpTermsRepo_Factory,
) : Factory<TopUpTermsViewModelImpl> {
  /**
   * Stores the receipt factory as a Provider of the receipt repo interface, so receiptRepo.get()
   * yields the TopUpTransactionReceiptRepo type that newInstance expects.
   */
  private val receiptRepo: Provider<out TopUpTransactionReceiptRepo> = receiptRepo

  /**
   * Each call asks every provider again and constructs a new view model along with a new mapper.
   */
  public override fun `get`(): TopUpTermsViewModelImpl =
      newInstance(confirmationRepo.get(), receiptRepo.get(), termsRepo.get(),
      TopUpTermsUiModelMapper(), TopUpTermsAmplitudeHelper_Factory.get())

  public companion object {
    // JvmStatic lets Java code call newInstance directly on the factory class.
    @JvmStatic
    public fun newInstance(
      confirmationRepo: TopUpConfirmationRepo,
      receiptRepo: TopUpTransactionReceiptRepo,
      termsRepo: TopUpTermsRepo,
      uiModelMapper: TopUpTermsUiModelMapper,
      analytics: TopUpTermsAmplitudeAnalytics,
    ): TopUpTermsViewModelImpl = TopUpTermsViewModelImpl(confirmationRepo, receiptRepo,
        termsRepo, uiModelMapper, analytics)
  }
}
