package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Effect
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsScreenContent
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiAction
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiState
import co.fentetia.atlas.tiab.cashout.databinding.FragmentCommonLayoutBinding
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject

/**
 * How to pay through the channel that the channel list's tap chose, with the credential the server gave for it.
 */
class PaymentInstructionsFragment : Fragment() {
    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var navigator: PaymentInstructionsNavigator

    @Inject lateinit var componentFactory: ComponentFactory

    private var binding: FragmentCommonLayoutBinding? = null
    private val navArgs: PaymentInstructionsFragmentArgs by navArgs()
    private val viewModel: PaymentInstructionsViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCommonLayoutBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenParameters = navArgs.paymentData
        findBindings<PaymentInstructionsFragmentComponent.ParentBindings>(requireActivity())
            .paymentInstructionsFactory
            .create(
                requireActivity(),
                childFragmentManager,
                viewLifecycleOwner,
                viewLifecycleOwner.lifecycle,
                screenParameters.moneyFormat,
                requireActivity(),
            )
            .inject(this)
        super.onViewCreated(view, savedInstanceState)

        val composeView = binding!!.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewModel.handleEvent(Event.OnStartWithData(screenParameters, barcodeWidth = resources.displayMetrics.widthPixels))

        val uiActions = PaymentInstructionsUiAction(
            onNavigationClick = { viewModel.handleEvent(Event.OnNavigateBack) },
            onCloseClick = { viewModel.handleEvent(Event.OnClose) },
            onBackToHomeClick = { viewModel.handleEvent(Event.OnBackToHomeClick) },
            onLaunchThirdPartyAppClick = { viewModel.handleEvent(Event.OnLaunchThirdPartyAppClick) },
            onCopyClick = { viewModel.handleEvent(Event.OnCopyClick(it)) },
        )
        composeView.setContent {
            TalaTheme {
                viewModel.effects.collectAsEffect { effect ->
                    when (effect) {
                        Effect.Finish -> if (!findNavController().navigateUp()) requireActivity().finish()
                        Effect.LaunchHomeScreen -> navigator.openHome()
                        is Effect.LaunchThirdPartyPaymentScreen -> viewModel.handleEvent(
                            Event.OnLaunchThirdPartyPaymentScreenResult(navigator.launch(effect.screenParameters)),
                        )
                    }
                }
                val uiState by viewModel.state.collectAsStateWithLifecycle(PaymentInstructionsUiState.None)
                PaymentInstructionsScreenContent(
                    uiState = uiState,
                    uiActions = uiActions,
                    paymentInstructionDetailsComponentProvider = {
                        componentFactory.createComponent(ComponentType.PaymentInstructionsDetails)
                    },
                    genericComponentProvider = componentFactory::createComponent,
                    modifier = Modifier,
                ).invoke()
            }
        }
    }
}
