/*
 * Shows the approved wallet card, whose four clickable views forward to ApprovedKycCardViewModel
 * actions. The balance text follows the view model's isAmountVisible flag, showing either the
 * formatted balance of the Status.Approved given at construction or a hidden-balance string. The
 * view model is obtained on attach from the view tree's ViewModelStoreOwner, observed, and then
 * given the status.
 */
package co.fentetia.kyconboarding.presentation.cards.approved

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import approveddi.ApprovedKycComponent
import cardview.CardContentView
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.kyconboarding.domain.model.Status
import databinding.CardApprovedKycBinding
import viewutils.setImage
import resources.R
import javax.inject.Inject

class ApprovedKycCardContent(
    activity: FragmentActivity,
    private val status: Status.Approved
) : CardContentView(activity) {
    private val binding = CardApprovedKycBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: ApprovedKycCardViewModel

    init {
        ApprovedKycComponent.create(activity).inject(this)
        // Listeners are set before viewModel exists. Each handler reads viewModel, which is
        // assigned only in onAttachedToWindow, so a click before attach would throw.
        setupClickListeners()
    }

    private fun setupClickListeners() = with(binding) {
        primaryButton.setOnClickListener { v -> onPrimaryClick(v) }
        secondaryButton.setOnClickListener { v -> onSecondaryClick(v) }
        tertiaryButton.setOnClickListener { v -> onTertiaryClick(v) }
        amountShowOrHideImage.setOnClickListener { v -> onQuaternaryClick(v) }
    }

    private fun onPrimaryClick(v: View) = viewModel.primaryAction()
    private fun onSecondaryClick(v: View) = viewModel.secondaryAction()
    private fun onTertiaryClick(v: View) = viewModel.tertiaryAction()
    private fun onQuaternaryClick(v: View) = viewModel.quaternaryAction()

    private fun observeLiveData() =
        this@ApprovedKycCardContent.observe(
            viewModel.isAmountVisible,
        ) { visible ->
            if (visible) {
                binding.amountShowOrHideImage.setImage(R.drawable.ic_amount_shown)
                // The amount comes from the constructor's status, not from the view model, so it
                // changes only when a new content view is built.
                binding.amountText.text = status.walletBalance.format()
            } else {
                binding.amountShowOrHideImage.setImage(R.drawable.ic_amount_hidden)
                binding.amountText.text = context.getString(R.string.balance_hidden)
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws when the view tree has no ViewModelStoreOwner.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[ApprovedKycCardViewModel::class.java]
        observeLiveData()
        viewModel.setStatus(status)
    }
}
