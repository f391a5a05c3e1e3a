/*
 * Shows a cashback redemption bottom sheet whose content is drawn with Compose. Dependencies are
 * injected when the fragment attaches, and the view model is created with a saved-state handle
 * from the injected factory, either by the result listener or by the composition. UI clicks become
 * view-model events. The view model's effects either open a processing fragment or post a result
 * to the parent and dismiss the sheet. That processing fragment's result comes back through the
 * parent fragment manager and is forwarded to the view model as an event.
 */
package co.fentetia.cashback.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.cashback.di.component.RedeemCashbackDialogComponent
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.compose.CashbackBottomSheet
import co.fentetia.cashback.presentation.fragment.ProcessCashbackFragment
import co.fentetia.cashback.presentation.navigation.ProcessCashbackRedemptionNavigatorImpl
import co.fentetia.cashback.presentation.viewmodel.RedeemCashbackViewModel
import co.fentetia.cashback.presentation.viewmodel.UiEffect
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.showIfNotShown
import javax.inject.Inject

class RedeemCashbackDialog : SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * Supplies the fragment manager that the processing fragment is shown on.
     */
    @Inject
    internal lateinit var processCashbackRedemptionNavigator: ProcessCashbackRedemptionNavigatorImpl

    @Inject
    internal lateinit var viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandleImpl

    /**
     * Assigned in two places, the result listener and the composition; reading it before either
     * has run throws.
     */
    lateinit var viewModel: RedeemCashbackViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must finish here, before the listener below or onCreateView can use the
        // factory and navigator.
        val parentBindings = findBindingsInFragment(this, RedeemCashbackDialogComponent.ParentBindings::class.java)
        val parentFragmentManager = parentFragmentManager

        parentBindings.redeemCashbackDialogComponentFactory()
            .create(requireActivity(), requireActivity(), parentFragmentManager)
            .inject(this)

        // Tied to this fragment's lifecycle, so results are delivered only while it is at least
        // started, and the listener is dropped when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "process_cashback_request_key",
            this
        ) { requestKey, bundle ->
            if (!::viewModel.isInitialized) {
                // Covers a result that arrives before the composition has created the view model.
                viewModel = ViewModelProvider(this@RedeemCashbackDialog, viewModelFactory {
                    initializer {
                        viewModelFactoryWithSavedStateHandle.create(RedeemCashbackViewModel::class.java, createSavedStateHandle())
                    }
                })[RedeemCashbackViewModel::class.java]
            }
            // The result is null when the bundle has no parcelable under that key of the expected
            // type; the view model receives it unchanged.
            when (requestKey) {
                "process_cashback_request_key" -> viewModel.onEvent(
                    RedeemCashbackViewModel.RedeemCashbackEvent.OnFragmentResult(
                        BundleCompat.getParcelable(bundle, "cashback_redemption_result_key", CashbackRedemptionResult::class.java)
                    )
                )
                else -> error("Unhandled request key in RedeemCashbackDialog: $requestKey")
            }
        }
    }

    /**
     * This redeem cashback dialog uses a composable content instead of using view binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, so a new view builds a
        // fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val viewModelFactory = viewModelFactoryWithSavedStateHandle

            // Runs on every recomposition and reassigns the property with the model resolved for
            // this composition.
            viewModel = viewModel {
                viewModelFactory.create(RedeemCashbackViewModel::class.java, createSavedStateHandle())
            }

            // Keyed on Unit, so effect collection starts once per composition and is cancelled
            // when the composition is disposed.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is UiEffect.NavigateToRedemption -> {
                            val navigator = processCashbackRedemptionNavigator
                            val cashbackParams = effect.params
                            val fragment = ProcessCashbackFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("arg_cashback_params", cashbackParams)
                                }
                                // The processing fragment can't be dismissed by back press or an
                                // outside tap.
                                isCancelable = false
                            }
                            fragment.showIfNotShown(navigator.fragmentManager, "ProcessCashbackFragment")
                        }
                        is UiEffect.Dismiss -> {
                            // Posted under a different request key than the one this dialog
                            // listens for, so only the parent's listener receives it.
                            parentFragmentManager.setFragmentResult(
                                "cashback_redemption_request_key",
                                bundleOf("cashback_redemption_result_key" to effect.result)
                            )

                            // Dismisses only after the result has been posted.
                            dismiss()
                        }
                    }
                }
            }

            // Collection pauses while the lifecycle is below started.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            TalaTheme {
                CashbackBottomSheet(
                    uiState = uiState,
                    onRedeemClick = {
                        viewModel.onEvent(RedeemCashbackViewModel.RedeemCashbackEvent.OnRedeemClicked)
                    },
                    onCloseClick = {
                        viewModel.onEvent(RedeemCashbackViewModel.RedeemCashbackEvent.OnCloseClicked)
                    }
                )
            }
        }
    }

    companion object
}
