/*
 * Shows a bottom sheet with a referral credit amount. The sheet is created through the companion
 * show, which stores the Money in the arguments under "amount" and registers the close listener
 * under a fixed tag. ReferralCreditInjector fills factory in onAttach, and the lazily created
 * viewModel needs it before first access. The close image, got-it button and see-details button
 * forward clicks to the view model, and observeFinishEvent watches its finish events. Each
 * dismissal calls setCloseResult before the base dismissal runs.
 */
package co.fentetia.atlas.lps.presentation.referralcredit

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.utilities.view.onClick

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import databinding.ReferralCreditDialogBinding

import dialogresult.setCloseResult
import dialogresult.showWithCloseListener

import extras.readExtras

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter

import resources.StringRes2

import viewmodel.ReferralCreditViewModel

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

internal class ReferralCreditDialog() : SafelyDisplayedBottomSheetDialogFragment() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            closeListener: (args: Bundle) -> Unit,
            amount: Money,
        ) {
            ReferralCreditDialog().apply {
                // With isCancelable false, the sheet cannot be dismissed by back press or by
                // touching outside it.
                isCancelable = false
                arguments = bundleOf(
                    "amount" to amount,
                )
            }.showWithCloseListener(
                fragmentManager = fragmentManager,
                tag = "ReferralCreditDialog",
                closeListener = closeListener,
            )
        }
    }

    /**
     * Set in onAttach by ReferralCreditInjector. Reading viewModel before that point fails on the
     * uninitialized lateinit.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    private var binding: ReferralCreditDialogBinding? = null
    private val viewModel: ReferralCreditViewModel by viewModels { factory }
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws
     * NullPointerException.
     */
    private val binder: ReferralCreditDialogBinding get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ReferralCreditInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReferralCreditDialogBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the fragment view is gone, since the fragment object can
        // outlive its view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close result is set before super.onDismiss, so it is in place when the base
        // dismissal runs.
        setCloseResult()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs when the dialog is shown and forces the sheet fully expanded instead
        // of its default state.
        dialog?.setOnShowListener { expandBottomSheet(it) }
        initViews()
        observeFinishEvent()
    }

    private fun initViews() = binder.run {
        closeImage.onClick { viewModel.onCloseClicked() }
        gotItButton.onClick { viewModel.onCloseClicked() }
        seeDetailsButton.onClick { viewModel.onSeeDetailsClicked() }
        // If the "amount" argument is missing or is not a Money, the amount text stays as the
        // layout defines it. Otherwise the amount is formatted without decimals.
        readExtras(arrayOf("amount")) { bundle ->
            (bundle.getSerializable("amount") as? Money)?.let { amount ->
                setAmountText(MoneyFormatter.format(amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS))
            }
        }
    }

    private fun setAmountText(amountFormatted: String) {
        binder.amount.text = getString(StringRes2.referral_credit_amount, amountFormatted)
    }

    private fun observeFinishEvent() {
        observeFinishEvent(viewModel = viewModel)
    }

    /**
     * Null dialogs and dialogs that are not a BottomSheetDialog are left unchanged.
     */
    private fun expandBottomSheet(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
