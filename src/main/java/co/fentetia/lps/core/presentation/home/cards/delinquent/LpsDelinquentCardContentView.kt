/*
 * Renders the delinquent home card for one AccountStatus.Delinquent: its max amount, plus a
 * late-fee section filled from a view model. Injection runs in init, but the view model is fetched
 * only in onAttachedToWindow from the view tree's ViewModelStoreOwner. After that, the LiveData is
 * observed and the view model is initialized with the status. Card and payment-button taps go to
 * the view model, and when it emits payment data the hosting activity starts the payment flow.
 */
package co.fentetia.lps.core.presentation.home.cards.delinquent

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.lps.common.databinding.LpsDelinquentCardBinding
import co.fentetia.lps.common.di.home.cards.delinquent.LpsDelinquentCardComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.common.ui.home.cards.LpsPaymentFlowListener
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.uikit.extensions.bindText
import co.fentetia.view.extension.findActivity
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

internal class LpsDelinquentCardContentView(
  activity: FragmentActivity,
  private val status: AccountStatus.Delinquent,
  private val progressIndicator: ProgressIndicator,
) : LpsCardContentView(activity) {

  @Inject
  lateinit var factory: ViewModelProvider.Factory
  /**
   * Assigned only in onAttachedToWindow, so a click listener from init that fired before attach
   * would hit an uninitialized lateinit property.
   */
  private lateinit var viewModel: LpsDelinquentCardViewModel
  private val binding = LpsDelinquentCardBinding.inflate(LayoutInflater.from(context),
    this, true)

  init {
    LpsDelinquentCardComponent.builder(activity)
      .inject(this)

    binding.apply {
      amountTextView.text = status.maxAmount.format()
      delinquentCard.setOnDebounceClickListener {
        viewModel.onCardClicked()
      }
      makePaymentButton.setOnDebounceClickListener {
        viewModel.onMakePaymentClicked(status.maxAmount, status.accountId, status.maxPayoffAmount)
      }
    }
  }

  private fun handleUiModel(uiModel: LpsDelinquentCardUiModel) {
    binding.apply {
      lateFeeTitle.bindText(uiModel.lateFeeTitle)
      // A null background leaves the title's current background color unchanged.
      uiModel.lateFeeTitleBackground?.let {
        lateFeeTitle.setBackgroundColor(ContextCompat.getColor(context, it))
      }
      lateFeeDescription.text = uiModel.lateFeeDescription
      lateFeeAmount.text = uiModel.lateFeeAmount
    }
  }

  private fun observeLiveData() {
    observe(viewModel.uiModel, ::handleUiModel)
    bindProgress(viewModel.loadingState, progressIndicator)

    observe(viewModel.paymentData) {
      val activity = findActivity()
      // Throws IllegalArgumentException if the activity found from this view does not implement
      // LpsPaymentFlowListener.
      require(activity is LpsPaymentFlowListener) { "Hosting activity must extend LpsPaymentFlowListener" }
      activity.startPaymentFlow(it)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The !! throws if no ViewModelStoreOwner is set on the view tree; for the same owner,
    // ViewModelProvider returns the same view model instance on each attach.
    viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(LpsDelinquentCardViewModel::class.java)
    observeLiveData()
    // Runs on every attach, so a card that is detached and reattached initializes the view model
    // again with the same status.
    viewModel.initialize(status)
  }
}
