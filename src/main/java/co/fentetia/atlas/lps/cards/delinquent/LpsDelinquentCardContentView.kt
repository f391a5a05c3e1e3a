/*
 * Android view for the delinquent-account home card that shows the max amount and sends taps to
 * LpsDelinquentCardViewModel. Construction injects the factory and wires the click listeners. The
 * view model is obtained only in onAttachedToWindow. From then on, its UI model and canPay
 * LiveData drive the texts, the late-fee colour and the shared progress indicator, and it is
 * handed the constructor's status.
 */
package co.fentetia.atlas.lps.cards.delinquent

import cardview.CardContentView
import databinding.LpsDelinquentCardBinding
import formatting.toDisplayString
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.view.setDebounceClickListener
import views.setTextOrGone

import javax.inject.Inject

class LpsDelinquentCardContentView(
        activity: FragmentActivity,
        private val status: AccountStatus.Delinquent,
        private val progressIndicator: MvpView,
        ptpStatus: PtpStatus.NoPtp
) : CardContentView(activity) {

    private val binding: LpsDelinquentCardBinding = LpsDelinquentCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val ptpStatus = ptpStatus

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDelinquentCardViewModel

    init {
        // Injection must run first, because onAttachedToWindow reads factory.
        LpsCardDependencyManager.getComponent(activity).inject(this)
        initViews()
    }

    private fun handleUiModel(uiModel: LpsDelinquentCardUiModel) {
        binding.lateFeeTitle.setTextOrGone(uiModel.lateFeeTitle)

        // The value is a colour resource id; when it is null, the label keeps its current
        // background.
        uiModel.lateFeeBackgroundColor?.let {
            binding.lateFeeTitle.setBackgroundColor(ContextCompat.getColor(context, it))
        }

        binding.title.text = uiModel.title
        binding.subtitle.text = uiModel.subtitle
    }

    private fun initViews() {
        binding.maxAmount.text = status.maxAmount.toDisplayString()

        // The listeners read viewModel only when tapped, so they rely on the view having been
        // attached first.
        binding.delinquentCard.setDebounceClickListener {
            viewModel.navigateToLineDetails()
        }

        binding.makePaymentButton.setDebounceClickListener {
            viewModel.onMakePaymentClicked(status.maxAmount, status.accountId, status.maxPayoffAmount)
        }

        binding.helpWithPaymentButton.setDebounceClickListener {
            // canCreatePtp is read from the constructor's PtpStatus and passed on unchanged.
            viewModel.onHelpWithPaymentClicked(status.maxAmount, status.accountId, status.maxPayoffAmount, status.dueDate, ptpStatus.canCreatePtp)
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::handleUiModel)
        bindProgressIndicator(viewModel.canPay, progressIndicator)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is found in the view tree; get returns the
        // owner's existing instance when there is one.
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory).get(LpsDelinquentCardViewModel::class.java)
        observeLiveData()
        viewModel.loadAccountStatus(status)
    }

}
