/*
 * Renders the disbursed home card from an LpsDisbursedCardModel; its texts, title color, image and
 * amount come from the view model's UI model. Injection happens in init. On attach, the view model
 * is obtained from the view tree's ViewModelStoreOwner, its LiveData is observed, and it is
 * initialized with the model. Only then is the payment button wired. A tap asks the view model for
 * payment data, which is handed to the hosting activity to start the payment flow.
 */
package co.fentetia.lps.core.presentation.home.cards.disbursed

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lps.common.databinding.LpsDisbursedCardBinding
import co.fentetia.lps.common.di.home.cards.disbursed.LpsDisbursedCardComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.common.ui.home.cards.LpsPaymentFlowListener
import co.fentetia.uikit.extensions.bindImage
import co.fentetia.uikit.extensions.bindText
import co.fentetia.view.extension.findActivity
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

internal class LpsDisbursedCardContentView(
  activity: FragmentActivity,
  private val lpsDisbursedCardModel: LpsDisbursedCardModel,
) : LpsCardContentView(activity) {
  @Inject
  lateinit var factory: ViewModelProvider.Factory
  private lateinit var viewModel: LpsDisbursedCardViewModel
  private val binding = LpsDisbursedCardBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    LpsDisbursedCardComponent.builder(activity)
      .inject(this)
  }

  /**
   * Called from onAttachedToWindow after viewModel is assigned, so the click handler never reads
   * an uninitialized property; each attach replaces the previous listener.
   */
  private fun initViews() {
    binding.makePaymentButton.setOnDebounceClickListener {
      viewModel.onMakePaymentClicked()
    }
  }

  private fun bindUiModel(uiModel: LpsDisbursedCardUiModel) {
    binding.apply {
      avoidLateFeeTitle.bindText(uiModel.avoidLateFeeTitle)
      avoidLateFeeTitle.setTextColor(ContextCompat.getColor(context, uiModel.avoidLateFeeTitleColor))
      avoidLateFeeDescription.bindText(uiModel.avoidLateFeeDescription)
      titleTextView.bindText(uiModel.title)
      // The FULL pattern is passed explicitly, while the delinquent card uses format's default.
      amountTextView.text = uiModel.amount.format(MoneyAmountFormatPattern.FULL)
      avoidLateFeeImageView.bindImage(uiModel.avoidLateFeeImage)
    }
  }

  private fun observeLiveData() {
    observe(viewModel.paymentData) {
      val activity = findActivity()
      // Throws IllegalArgumentException when the activity found from this view does not implement
      // LpsPaymentFlowListener.
      require(activity is LpsPaymentFlowListener) { "Hosting activity must extend LpsPaymentFlowListener" }
      activity.startPaymentFlow(it)
    }
    observe(viewModel.uiModel) { lpsDisbursedCardUiModel ->
      bindUiModel(lpsDisbursedCardUiModel)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The !! fails if no ViewModelStoreOwner is set on the view tree.
    viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
      .get(LpsDisbursedCardViewModel::class.java)
    observeLiveData()
    viewModel.initialize(lpsDisbursedCardModel)
    initViews()
  }
}
