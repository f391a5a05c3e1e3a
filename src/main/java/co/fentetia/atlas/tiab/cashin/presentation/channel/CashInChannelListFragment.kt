/*
 * Shows the cash-in channel list screen. It inflates a layout that holds a ComposeView and injects
 * its dependencies through a Dagger subcomponent built from the activity's bindings. It then draws
 * CashInChannelListScreen from the view model's uiState. The navigation arguments become an
 * OnStartWithData event, and clicks on the screen become OnDismiss and OnCardClick events.
 * One-shot effects from the view model are collected inside the composition and turned into
 * navigation, a dialog, error handling or closing the activity.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.channel.BaseCashInChannelSelectionViewModel.BaseEffect
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModel.Effect.Finish
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModel.Effect.HandleExceptionOrShowOops
import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelListAction
import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelListScreen
import co.fentetia.atlas.tiab.cashout.databinding.FragmentCommonLayoutBinding
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject

class CashInChannelListFragment : Fragment() {
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds the concrete navigator. The effect handler uses it directly for its navigationHandler
     * and the unavailable dialog, and through the navigator property for error handling.
     */
    @Inject lateinit var cashInChannelListNavigator: CashInChannelListNavigatorImpl

    val navigator: CashInChannelListNavigator
        get() = cashInChannelListNavigator

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls only hold while the
     * view exists.
     */
    private var binding: FragmentCommonLayoutBinding? = null
    private val navArgs: CashInChannelListFragmentArgs by navArgs()
    /**
     * The factory is read on first access, which happens after inject(this) in onViewCreated.
     * Reading viewModel before injection would fail on the uninitialized lateinit factory.
     */
    private val viewModel: CashInChannelListViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCommonLayoutBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val channelListParameters = navArgs.channelListParameters
        val moneyFormat = channelListParameters.moneyFormat

        // The component is built from the view's lifecycle owner and the child fragment manager,
        // so injection runs again each time the view is created. moneyFormat from the nav args
        // becomes the money amount format pattern.
        findBindings<CashInChannelListFragmentComponent.ParentBindings>(requireActivity())
            .channelListFragmentFactory
            .create(
                fragment = requireActivity(),
                fragmentManager = childFragmentManager,
                lifecycleOwner = viewLifecycleOwner,
                moneyAmountFormatPattern = moneyFormat,
            )
            .inject(this)
        // super is called only after injection, so every injected field is set before the rest of
        // the setup uses it.
        super.onViewCreated(view, savedInstanceState)

        val composeView = binding!!.composeView
        // The composition is disposed when the fragment's view lifecycle is destroyed, which
        // matches when binding is cleared.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        // Sent once each time the view is created. It hands every field of the channel list
        // parameters to the view model before the UI starts collecting state.
        viewModel.onEvent(
            CashInChannelListViewModel.Event.OnStartWithData(
                product = channelListParameters.product,
                amountToPay = channelListParameters.amountToPay,
                loanId = channelListParameters.loanId,
                categoryType = channelListParameters.categoryType,
                categoryName = channelListParameters.categoryName,
                categoryRequiredData = channelListParameters.requiredData,
            ),
        )

        composeView.setContent {
            with(viewModel) {
                effects.collectAsEffect { effect ->
                    when (effect) {
                        is Finish -> {
                            // navigateUp returns false when there is nothing to pop back to, for
                            // example when this is the graph's start destination. In that case the
                            // whole activity finishes.
                            if (!findNavController().navigateUp()) {
                                requireActivity().finish()
                            }
                        }

                        is HandleExceptionOrShowOops -> {
                            navigator.handleExceptionOrShowOops(effect.throwable)
                        }

                        is BaseEffect.LaunchInAppPaymentScreen -> {
                            // These navigations go through the injected navigator's controller
                            // rather than findNavController, and they pass the effect's screen
                            // parameters as the destination argument.
                            cashInChannelListNavigator.navigationHandler.navController().navigate(
                                directions = CashInChannelListFragmentDirections
                                    .actionToInAppPayment(inAppPaymentParameters = effect.screenParameters),
                            )
                        }

                        is BaseEffect.LaunchPaymentInstructionsScreen -> {
                            cashInChannelListNavigator.navigationHandler.navController().navigate(
                                directions = CashInChannelListFragmentDirections
                                    .actionToCashInPaymentInstructions(
                                        paymentData = effect.screenParameters,
                                    ),
                            )
                        }

                        is BaseEffect.HandleExceptionOrDelegate -> {
                            navigator.handleExceptionOrDelegate(
                                t = effect.throwable,
                                reloadAction = effect.reloadAction,
                                delegateAction = effect.delegateAction,
                            )
                        }

                        // LaunchUnavailableBottomSheet is an object, so it is matched by equality
                        // rather than with is.
                        BaseEffect.LaunchUnavailableBottomSheet -> {
                            cashInChannelListNavigator.showCurrentlyUnavailableDialog()
                        }

                        is BaseEffect.LaunchPaymentMethodUnavailableScreen -> {
                            cashInChannelListNavigator.navigationHandler.navController().navigate(
                                directions = CashInChannelListFragmentDirections
                                    .actionToPaymentMethodUnavailable(
                                        paymentMethodUnavailableParameters = effect.screenParameters,
                                    ),
                            )
                        }

                        else -> Unit
                    }
                }

                // remember keeps one CashInChannelListAction for the life of the composition, so
                // recompositions do not create new click lambdas. Each lambda just forwards an
                // event to the view model.
                val action = remember {
                    CashInChannelListAction(
                        onNavigationClick = {
                            viewModel.onEvent(CashInChannelListViewModel.Event.OnDismiss)
                        },
                        onChannelClick = { channel ->
                            viewModel.onEvent(CashInChannelListViewModel.Event.OnCardClick(channel))
                        },
                    )
                }

                TalaTheme {
                    // collectAsStateWithLifecycle only collects uiState while the view's lifecycle
                    // is at least STARTED. Each new value recomposes the screen.
                    CashInChannelListScreen(
                        uiState = uiState.collectAsStateWithLifecycle().value,
                        uiAction = action,
                    )
                }
            }
        }
    }
}
