/*
 * Shows the home card for a delinquent account, with the maximum amount, a late fee label, a title
 * and a subtitle. The card is injected and its click handlers are wired when it is built. The view
 * model is obtained only in onAttachedToWindow, because it needs the view tree's
 * ViewModelStoreOwner. The view model then pushes a UI model back through LiveData. Clicks on the
 * card or on the payment button are forwarded to that view model along with values read from the
 * status passed in.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.delinquent

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAmount
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.utilities.view.debounceClick
import databinding.LpsDelinquentCardBinding
import di.LpsDelinquentComponent
import javax.inject.Inject
import viewext.bindText

class LpsDelinquentCardContentView(
	activity: FragmentActivity,
	private val status: AccountStatus.Delinquent,
	private val progressIndicator: ProgressIndicator
) : BaseCardView(activity) {

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	private val binding = LpsDelinquentCardBinding.inflate(LayoutInflater.from(context), this, true)

	private lateinit var viewModel: LpsDelinquentCardViewModel

	/**
	 * Injection must run before anything uses the factory, which is first read on attach.
	 */
	init {
		LpsDelinquentComponent.from(activity).inject(this)
		initViews()
	}

	private fun handleUiModel(uiModel: LpsDelinquentCardUiModel) {
		binding.lateFeeTitle.bindText(uiModel.lateFeeText)
		// The background is changed only when the mapper supplies a color resource. With null, the
		// label keeps its current background.
		uiModel.lateFeeBackgroundColor?.let { binding.lateFeeTitle.setBackgroundColor(
			ContextCompat.getColor(context, it)) }
		binding.title.text = uiModel.title
		binding.subtitle.text = uiModel.subtitle
	}

	private fun initViews() {
		// This amount comes straight from the status, not from the UI model, so it is set once at
		// construction.
		binding.maxAmountText.text = status.maxAmount.formatAmount()

		// The lambda reads viewModel only when a click happens, not while listeners are being
		// wired here.
		binding.delinquentCard.debounceClick { viewModel.onCardClicked() }

		binding.makePaymentButton.debounceClick {
			viewModel.onMakePaymentButtonClicked(
				status.maxAmount,
				status.accountId,
				status.maxPayoffAmount
			)
		}
	}

	private fun observeLiveData() {
		observe(viewModel.uiModelLiveData, ::handleUiModel)
		bindProgress(viewModel.progressLiveData, progressIndicator)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The view model is scoped to the nearest ViewModelStoreOwner in the view tree. The !!
		// throws if the view is attached without one.
		viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
			.get(LpsDelinquentCardViewModel::class.java)
		observeLiveData()
		// This runs on every attach, so attaching the view again remaps the UI model and logs the
		// analytics event again.
		viewModel.setAccountStatus(status)
	}
}
