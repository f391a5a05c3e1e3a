/*
 * Hosts the cash-in category list as a Compose screen inside a view-based fragment. In
 * onViewCreated the fragment first runs Dagger injection, then sends the start event with the
 * product, then sets Compose content. That content collects one-off effects from the view model
 * and turns them into navigation, dialogs, snackbars, URI sharing or a handoff to the enter-amount
 * activity. User actions from the screen travel the other way as events passed to
 * viewModel.onEvent, and a channel left in the current back stack entry's saved state is forwarded
 * to the view model as an edit request.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.CashInCategoryListScreen
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.CashInCategoryListUiAction
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.DefaultSelectionUiAction
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.QrSnackbarVisuals
import co.fentetia.atlas.tiab.cashin.presentation.channel.BaseCashInChannelSelectionViewModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cashout.databinding.FragmentCommonLayoutBinding
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.callback.CashbackRedemptionResultCallback
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigatorImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.dagger.findBindings
import co.fentetia.sharing.shareUriWithOtherApps
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.SnackbarColor
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * The constructor's screenParameters supply the product sent at start, plus the cash-in V3 feature
 * flag and money format pattern passed to the injection component, so they must be set before
 * onViewCreated runs.
 */
class CashInCategoryListFragment(
    val screenParameters: CashInCategoryListScreenParameters
) : Fragment() {

    /**
     * Read lazily by the viewModels delegate below. It is only assigned by inject(this) in
     * onViewCreated, so reading viewModel before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Handles most navigation from effects. It supplies the nav controller for destination changes
     * and also shows the unavailable dialog and the error handling.
     */
    @Inject
    lateinit var cashInChannelListNavigator: CashInChannelListNavigatorImpl

    /**
     * Only its activity is used, to start EnterCashInAmountActivity and finish itself in the
     * ShowEnterAmountScreenAndCloseCurrentActivity effect.
     */
    @Inject
    lateinit var enterCashInAmountNavigator: EnterCashInAmountNavigatorImpl

    /**
     * Shows the cashback redeem dialog for the LaunchCashbackPopUp effect. The dialog's result
     * returns to the view model through a callback.
     */
    @Inject
    lateinit var redeemCashbackNavigator: RedeemCashbackNavigatorImpl

    /**
     * Created on first access with the injected factory and scoped to this fragment, so it
     * outlives view recreation while the fragment stays alive.
     */
    private val viewModel: CashInCategoryListViewModel by viewModels { factory }
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so no view is kept
     * after the fragment's view is gone.
     */
    private var binding: FragmentCommonLayoutBinding? = null
    /**
     * Copied out of the composition so the effect handler can show snackbars. It stays null until
     * setContent first composes, and while it is null the snackbar calls are skipped by the safe
     * calls.
     */
    private var snackbarState: SnackbarHostState? = null
    /**
     * Scope from rememberCoroutineScope, used to launch the suspending showSnackbar calls. It is
     * null before the first composition, in which case the QR snackbar effects do nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base Fragment implementation creates no view here; the returned binding root is what
        // becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the shared common layout, whose composeView later receives the Compose content.
        binding = FragmentCommonLayoutBinding.inflate(inflater, container)
        return binding?.root
    }

    /**
     * Clears the binding after the view hierarchy is torn down so the fragment no longer
     * references the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Reacts to a channel edit requested from the confirm screen through the back stack entry's saved state
    @Composable
    private fun TrackBackStackEntrySavedState() {
        // Keyed on Unit, so collection starts once when this composable enters the composition and
        // is cancelled when it leaves.
        LaunchedEffect(Unit) {
            // The saved state of whichever back stack entry is current when the effect starts,
            // normally this destination's entry once another screen has written a channel into it.
            val scopedSavedStateHandle =
                findNavController().currentBackStackEntry?.savedStateHandle
            // With no current back stack entry there is nothing to observe, so the effect ends
            // without collecting.
            if (scopedSavedStateHandle == null) {
                return@LaunchedEffect
            }

            // The flow starts with null when nothing is stored under the key; only a stored
            // channel reaches the view model.
            scopedSavedStateHandle.getStateFlow<Channel?>(KEY_REOPEN_ACCOUNT_EDIT_CHANNEL, null)
                .collect { channel ->
                    if (channel == null) return@collect
                    // Hands the channel to the view model, which decides how to reopen the account
                    // edit flow for it.
                    viewModel.onEvent(
                        CashInCategoryListViewModel.Event
                            .OnEditChannelFromConfirmScreen(
                                channel = channel
                            )
                    )
                    // Removes the stored channel once it has been delivered, so it is not handled
                    // again when the saved state is read later.
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.remove<Channel>(KEY_REOPEN_ACCOUNT_EDIT_CHANNEL)
                }
        }
    }

    /**
     * Order matters here: injection must finish before viewModel or any navigator is touched. The
     * start event is sent before setContent, so the first composition already sees the state it
     * produces.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The component factory is found through the activity's bindings and built from this
        // fragment's child fragment manager, view lifecycle owner and screen parameters.
        // inject(this) then fills every @Inject field above.
        findBindings<CashInCategoryListFragmentComponent.ParentBindings>(requireActivity())
            .categoryListFragmentFactory.create(
                fragment = requireActivity(),
                fragmentManager = childFragmentManager,
                lifecycleOwner = viewLifecycleOwner,
                featureFlag = screenParameters.cashInV3FeatureFlag,
                screenParameters = screenParameters,
                moneyAmountFormatPattern = screenParameters.moneyFormat
            ).inject(this)

        // Called after injection so nothing run by the base class can come before the fields are
        // set.
        super.onViewCreated(view, savedInstanceState)

        // Non-null at this point because onCreateView has just assigned the binding for this view.
        binding!!.apply {
            composeView.apply {
                // Ties disposal of the composition to the view tree's lifecycle, so the Compose
                // content goes away with the fragment's view rather than when the view is
                // detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Runs on every view creation. When the fragment returns from the back stack and
                // rebuilds its view, the view model gets OnStartWithData again with the same
                // product.
                viewModel.onEvent(
                    CashInCategoryListViewModel.Event.OnStartWithData(screenParameters.product)
                )
                // Inside the content, the view model is cast to CashInCategoryListViewModelImpl
                // because the effect and uiState flows are read from that type.
                setContent {
                    (viewModel as CashInCategoryListViewModelImpl).let { nnViewModel ->

                        val snackbarHostState = remember {
                            // remember keeps one SnackbarHostState across recompositions, so a
                            // snackbar that is showing is not lost when the screen recomposes.
                            SnackbarHostState()
                        }
                        // Reassigned on each recomposition with the same remembered instance,
                        // keeping the field in step with the host passed to the screen.
                        snackbarState = snackbarHostState

                        // Cancelled when the composition is disposed, which also cancels any
                        // snackbar still being shown through it.
                        coroutineScope = rememberCoroutineScope()

                        // Each effect is checked first against the base channel-selection effects,
                        // then against this screen's own effects. An effect of any other type
                        // falls through without action.
                        nnViewModel.effect
                            .collectAsEffect { effect ->
                                when (effect) {
                                    is BaseCashInChannelSelectionViewModel.BaseEffect -> {
                                        // These are the effects shared with
                                        // BaseCashInChannelSelectionViewModel: three navigations,
                                        // the unavailable dialog and error handling.
                                        when (effect) {
                                            is BaseCashInChannelSelectionViewModel.BaseEffect.LaunchPaymentInstructionsScreen -> {
                                                // Navigation goes through the navigator's nav
                                                // controller instead of findNavController. The
                                                // generated directions carry the effect's parameters
                                                // as navigation arguments.
                                                cashInChannelListNavigator.navigationHandler.navController().navigate(
                                                    CashInCategoryListFragmentDirections
                                                        .toPaymentInstructionsFragment(
                                                            effect.screenParameters
                                                        )
                                                )
                                            }

                                            is BaseCashInChannelSelectionViewModel.BaseEffect.LaunchInAppPaymentScreen -> {
                                                cashInChannelListNavigator.navigationHandler.navController().navigate(
                                                    CashInCategoryListFragmentDirections
                                                        .toInAppPaymentFragment(
                                                            effect.screenParameters
                                                        )
                                                )
                                            }

                                            // An object rather than a class, so it is matched by
                                            // equality and carries no parameters.
                                            BaseCashInChannelSelectionViewModel.BaseEffect.LaunchUnavailableBottomSheet -> {
                                                cashInChannelListNavigator.showCurrentlyUnavailableDialog()
                                            }

                                            is BaseCashInChannelSelectionViewModel.BaseEffect.HandleExceptionOrDelegate -> {
                                                // The throwable and both actions are passed on as
                                                // they arrive; what retry or delegation does is up
                                                // to the view model's lambdas.
                                                cashInChannelListNavigator.handleExceptionOrDelegate(
                                                    effect.throwable,
                                                    reloadAction = effect.reloadAction,
                                                    delegateAction = effect.delegateAction
                                                )
                                            }

                                            is BaseCashInChannelSelectionViewModel.BaseEffect.LaunchPaymentMethodUnavailableScreen -> {
                                                cashInChannelListNavigator.navigationHandler.navController().navigate(
                                                    CashInCategoryListFragmentDirections
                                                        .toPaymentMethodUnavailableFragment(
                                                            effect.screenParameters
                                                        )
                                                )
                                            }
                                        }
                                    }

                                    is CashInCategoryListViewModel.Effect -> {
                                        // This screen's own effects: leaving the screen,
                                        // navigation, QR feedback, sharing, the cashback dialog
                                        // and error handling.
                                        when (effect) {
                                            is CashInCategoryListViewModel.Effect.Finish -> {
                                                // popBackStack returns false when there is nothing
                                                // to pop, for example when this list is the graph's
                                                // only entry. In that case the whole activity
                                                // finishes so the user still leaves the screen.
                                                if (!findNavController().popBackStack()) {
                                                    requireActivity().finish()
                                                }
                                            }

                                            is CashInCategoryListViewModel.Effect.LaunchQrInstructionsScreen -> {
                                                // Opens the QR instructions destination with the
                                                // parameters carried by the effect.
                                                cashInChannelListNavigator.navigationHandler.navController()
                                                    .navigate(
                                                        CashInCategoryListFragmentDirections
                                                            .toQrInstructionsFragment(
                                                                effect.screenParameters
                                                            )
                                                    )
                                            }

                                            is CashInCategoryListViewModel.Effect.LaunchConfirmPaymentScreen -> {
                                                // Opens the confirm payment destination. Any channel
                                                // the user chooses to edit there can come back
                                                // through the saved-state key watched above.
                                                cashInChannelListNavigator.navigationHandler.navController()
                                                    .navigate(
                                                        CashInCategoryListFragmentDirections
                                                            .toConfirmPaymentFragment(
                                                                effect.screenParameters
                                                            )
                                                    )
                                            }

                                            is CashInCategoryListViewModel.Effect.LaunchChannelListScreen -> {
                                                // Opens the channel list on top of the category
                                                // list, which stays on the back stack.
                                                cashInChannelListNavigator.navigationHandler.navController()
                                                    .navigate(
                                                        CashInCategoryListFragmentDirections
                                                            .toCashInChannelListFragment(
                                                                effect.screenParameters
                                                            )
                                                    )
                                            }

                                            is CashInCategoryListViewModel.Effect.PopCategoryListAndLaunchChannelListScreen -> {
                                                // Unlike the plain channel list navigation, this
                                                // removes the category list first, so going back
                                                // from the channel list does not return here.
                                                cashInChannelListNavigator.navigationHandler
                                                    .popCategoryListAndLaunchChannelListScreen(effect.screenParameters)
                                            }

                                            is CashInCategoryListViewModel.Effect.ShowEnterAmountScreenAndCloseCurrentActivity -> {
                                                // Runs in the navigator's activity, so this and
                                                // finish() both refer to it. The new activity is
                                                // started before the current one finishes, so it
                                                // replaces it.
                                                with(enterCashInAmountNavigator.activity) {
                                                    startActivity(
                                                        EnterCashInAmountActivity.createIntent(
                                                            this,
                                                            effect.screenParameters
                                                        )
                                                    )
                                                    finish()
                                                }
                                            }

                                            is CashInCategoryListViewModel.Effect.QrCodeSaved -> {
                                                // showSnackbar suspends until the snackbar is
                                                // dismissed, so it is launched on the composition
                                                // scope rather than called from the effect handler
                                                // directly.
                                                coroutineScope?.launch {
                                                    snackbarState?.showSnackbar(
                                                        QrSnackbarVisuals(
                                                            message = getString(
                                                                R.string.qr_screen_image_saved_snackbar_message
                                                            ),
                                                            icon = R.drawable.check_circle,
                                                            backgroundColor = SnackbarColor.Primary
                                                        )
                                                    )
                                                }
                                            }

                                            is CashInCategoryListViewModel.Effect.SaveQrCodeFailed -> {
                                                // Same flow as the saved case, but with the failure
                                                // message, the x-circle icon and the error colour.
                                                coroutineScope?.launch {
                                                    snackbarState?.showSnackbar(
                                                        QrSnackbarVisuals(
                                                            message = getString(
                                                                R.string.qr_screen_image_failed_snackbar_message
                                                            ),

                                                            icon = R.drawable.x_circle,
                                                            backgroundColor = SnackbarColor.Error
                                                        )
                                                    )
                                                }
                                            }

                                            is CashInCategoryListViewModel.Effect.QrCodeShareUriCreated -> {
                                                // Gives the URI created by the view model to the
                                                // activity's share helper so the user can pick
                                                // another app.
                                                requireActivity().shareUriWithOtherApps(effect.uri)
                                            }

                                            is CashInCategoryListViewModel.Effect.LaunchCashbackPopUp -> {
                                                // The anonymous callback sends the redemption result
                                                // back to the view model as an event, so the view
                                                // model, not this fragment, reacts to the outcome.
                                                redeemCashbackNavigator.showRedeemDialog(
                                                    effect.redeemCashbackParams,
                                                    object :
                                                        CashbackRedemptionResultCallback {
                                                        // Wraps the result unchanged in
                                                        // OnCashbackRedemptionResult.
                                                        override fun onResult(result: CashbackRedemptionResult) {
                                                            viewModel.onEvent(
                                                                CashInCategoryListViewModel.Event
                                                                    .OnCashbackRedemptionResult(
                                                                        result
                                                                    )
                                                            )
                                                        }
                                                    }
                                                )
                                            }

                                            is CashInCategoryListViewModel.Effect.HandleExceptionOrShowOops -> {
                                                // Passes the reload and close actions supplied by
                                                // the view model in order, so the navigator can
                                                // retry or close depending on the failure.
                                                cashInChannelListNavigator.handleExceptionOrShowOops(
                                                    effect.throwable,
                                                    effect.reloadAction,
                                                    effect.closeAction
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        // Called inside the composition so its LaunchedEffect shares the content's
                        // lifetime and stops when the composition is disposed.
                        TrackBackStackEntrySavedState()

                        // Collected only while the view lifecycle is at least STARTED, so state
                        // updates that arrive in the background are not drawn until the screen is
                        // visible again.
                        val uiState = nnViewModel.uiState
                            .collectAsStateWithLifecycle()

                        TalaTheme {
                            // The screen receives the current state value plus one bundle of
                            // callbacks. Each callback only converts a user action into the
                            // matching view model event.
                            CashInCategoryListScreen(
                                uiState = uiState.value,
                                uiActions = remember {
                                    // Remembered without keys, so the action bundle is built once
                                    // per composition. Its lambdas call viewModel through the
                                    // fragment property, so they reach the same view model on
                                    // every call.
                                    CashInCategoryListUiAction(
                                        onNavigationClick = {
                                            viewModel.onEvent(CashInCategoryListViewModel.Event.OnDismiss)
                                        },
                                        onEnterNewAmountClick = {
                                            viewModel.onEvent(CashInCategoryListViewModel.Event.OnEnterNewAmountClick)
                                        },
                                        onItemClick = { optionModel ->
                                            viewModel.onEvent(
                                                CashInCategoryListViewModel.Event.OnCardClick(
                                                    uiModel = optionModel
                                                )
                                            )
                                        },
                                        onCashbackRedeemClick = {
                                            viewModel.onEvent(CashInCategoryListViewModel.Event.OnCashbackRedeemClick)
                                        },
                                        qrCodeUiAction = DefaultSelectionUiAction.QrCode(
                                            onSaveQrClick = { bitmap ->
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnSaveQrClick(
                                                        downloadImage = bitmap
                                                    )
                                                )
                                            },
                                            onHowToPayQrClick = { uiModel ->
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnHowToPayQrClick(
                                                        uiModel = uiModel
                                                    )
                                                )
                                            },
                                            onGenerateNewQrClick = {
                                                viewModel.onEvent(CashInCategoryListViewModel.Event.OnGenerateNewQrClick)
                                            },
                                            onQrExpired = {
                                                viewModel.onEvent(CashInCategoryListViewModel.Event.OnQrExpired)
                                            }
                                        ),
                                        clabeUiAction = DefaultSelectionUiAction.Clabe(
                                            onHowToPayClick = { uiModel ->
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnHowToPayClabeClick(
                                                        uiModel = uiModel
                                                    )
                                                )
                                            },
                                            onCopyClick = { copiedDetail ->
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnClabeCopyClick(
                                                        copiedDetail = copiedDetail
                                                    )
                                                )
                                            }
                                        ),
                                        inputAccountUiActions = InputAccountUiActions(
                                            onCancel = {
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnInputAccountDismiss
                                                )
                                            },
                                            onConfirm = {
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnInputAccountConfirm
                                                )
                                            },
                                            onInputTextChanged = { inputKey, value ->
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnInputAccountTextChanged(
                                                        inputKey,
                                                        value
                                                    )
                                                )
                                            }
                                        ),
                                        confirmDetailsUiActions = ConfirmDetailsUiActions(
                                            onCancel = {
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnConfirmDetailsDismiss
                                                )
                                            },
                                            onEditClicked = {
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnConfirmDetailsEditClick
                                                )
                                            },
                                            onConfirm = {
                                                viewModel.onEvent(
                                                    CashInCategoryListViewModel.Event.OnConfirmDetailsConfirm
                                                )
                                            }
                                        )
                                    )
                                },
                                snackbarHostState = snackbarHostState
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The saved-state key watched in TrackBackStackEntrySavedState. Another screen stores a
         * Channel under this exact name to request an account edit.
         */
        private const val KEY_REOPEN_ACCOUNT_EDIT_CHANNEL = "reopen_account_edit_channel"
    }
}
