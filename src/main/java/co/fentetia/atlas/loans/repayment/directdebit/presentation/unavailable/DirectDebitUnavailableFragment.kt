/*
 * Shows a bottom sheet saying direct debit is unavailable for a payment channel. The companion's
 * show stores the channel in the arguments under "item", and onCreate reads it back into the view
 * model. The view model's uiState drives a Compose screen whose close and other-method clicks call
 * back into the view model. The sheet opens fully expanded and ignores taps outside it, and
 * dismiss finds it by the same tag that show uses.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.common.payments.domain.model.PaymentChannel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import co.fentetia.utilities.FragmentUtils

import di.DirectDebitInjector

import javax.inject.Inject

class DirectDebitUnavailableFragment : BottomSheetDialogFragment() {
    @Inject lateinit var factory: ViewModelProvider.Factory

    private val viewModel: DirectDebitUnavailableViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, because the viewModels delegate needs factory the
        // first time viewModel is read.
        DirectDebitInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model receives null.
        val method = getArguments()?.let { args ->
            BundleCompat.getSerializable(args, "item", PaymentChannel::class.java)
        }
        viewModel.setPaymentChannel(method)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // ComposeView being detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            DirectDebitUnavailableScreen(
                state.value,
                viewModel::onCloseClick,
                viewModel::onChooseOtherPaymentMethodClick,
            )
        }
        // The dialog already exists at this point, since DialogFragment creates it before
        // onCreateView runs.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val sheetDialog = dialog as? BottomSheetDialog
        // Forcing the expanded state stops a tall sheet from opening only at its peek height.
        sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            item: PaymentChannel,
        ) {
            val fragment = DirectDebitUnavailableFragment().apply {
                arguments = bundleOf("item" to item)
            }
            FragmentUtils.showDialog(fragment, fragmentManager, "DirectDebitUnavailableFragment")
        }

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag("DirectDebitUnavailableFragment") as? DialogFragment)?.dismiss()
        }
    }
}
