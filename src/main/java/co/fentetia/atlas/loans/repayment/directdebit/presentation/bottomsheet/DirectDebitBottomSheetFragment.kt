/*
 * Shows a direct debit bottom sheet drawn in Compose, with its state and click handling held by an
 * injected view model. The companion `show` stores the params in the arguments under "params" and
 * opens the dialog. `onAttach` injects the factory and the navigation handler, `onCreate` passes
 * the params to the view model, and the view renders `uiState` and forwards clicks back to the
 * view model. Navigation effects go to the repayment flow handler. Injection must finish before
 * the first access to `viewModel`, because the factory is lateinit.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.di.DirectDebitBottomSheetComponent
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.utilities.showDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import bundle.getSerializableCompat
import javax.inject.Inject

class DirectDebitBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl

    val viewModel: DirectDebitBottomSheetViewModel by viewModels(factoryProducer = { factory })

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before `onCreate` reads `viewModel`, because the `viewModels` delegate reads
        // the lateinit factory on first access and throws if it is unset.
        findBindings(this, DirectDebitBottomSheetComponent.ParentBindings::class.java)
            .bottomSheetComponentFactory()
            .create(
                requireActivity(), requireActivity(), requireActivity().supportFragmentManager, this
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in `show`. Missing arguments or a missing key pass
        // null.
        viewModel.handleParams(
            arguments?.getSerializableCompat("params", DirectDebitBottomSheetParams::class.java)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not the fragment's own
        // lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state triggers
            // recomposition.
            val uiEffects = viewModel.uiState.collectAsStateWithLifecycle()
            DirectDebitBottomSheet(
                uiEffects.value, DirectDebitBottomSheetUiActions(
                viewModel::onCloseClick,
                viewModel::onDoneClick,
                viewModel::onChooseOtherMethodClick,
                viewModel::onMakeOtherPaymentClick
            )
            )
            // Only `NavigateToRepaymentFlow` is acted on, and any other effect is ignored.
            viewModel.effects.collectAsEffect { uiEffect ->
                if (uiEffect is DirectDebitBottomSheetViewModel.UiEffect.NavigateToRepaymentFlow) {
                    repaymentFlowNavigationHandler.navigate(
                        uiEffect.currentStep, uiEffect.params!!, uiEffect.flowType
                    )
                }
            }
        }
        // Taps outside the sheet don't dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * As an infix, it is called as `fragmentManager show params`.
         */
        infix fun FragmentManager.show(
            params: DirectDebitBottomSheetParams
        ) = DirectDebitBottomSheetFragment().apply {
            arguments = bundleOf("params" to params)
        }.showDialog(this, "DirectDebitBottomSheetFragment")
    }
}
