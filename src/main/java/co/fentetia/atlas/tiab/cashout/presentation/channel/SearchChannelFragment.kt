/*
 * Hosts a Compose screen for searching cash-out channels inside a fragment. The fragment injects
 * itself from a component found on its host activity, then reads a CategoryDetails argument and
 * hands it to the view model. Every screen callback is forwarded to the view model as an Events
 * value. The view model answers with ui state that drives the screen and with Effect values that
 * the fragment turns into navigation, dialogs, an OTP activity or a mandate flow. An OTP result
 * other than OK is reported back to the view model.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.dagger.component.SearchChannelFragmentComponent
import co.fentetia.atlas.tiab.cashout.databinding.FragmentSearchChannelBinding
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModel.Effect
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModel.Events
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.SearchChannelScreen
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.SearchChannelUiAction
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpActivity
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import javax.inject.Inject
import mx.com.tala.R

class SearchChannelFragment : Fragment(R.layout.fragment_search_channel) {

    /**
     * The factory lambda only runs when viewModel is first read, so factory must already be
     * injected by then; onAttach injects before any view or callback code can read viewModel.
     */
    private val viewModel by viewModels<SearchChannelViewModel>(factoryProducer = { factory })

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var cashOutNavigator: CashOutCompositeNavigatorImpl

    @Inject
    lateinit var mandateRegistrationLauncher: MandateRegistrationLauncherStub

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. Only a non-OK result code is reported; an OK result triggers
     * nothing here.
     */
    private val otpLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            viewModel.onOtpError()
        }
    }

    override fun onAttach(context: Context) {
        val parent = requireActivity()
        val fragmentManager = requireActivity().supportFragmentManager
        // Injection runs before super.onAttach, so every @Inject field is set before the fragment
        // finishes attaching.
        parent
            .findBindings<SearchChannelFragmentComponent.ParentBindings>()
            .searchChannelFragmentFactory()
            .create(parent, fragmentManager, this)
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchChannelBinding.bind(view)
        // Fails with IllegalStateException when there are no arguments or the key is absent, and
        // the require below fails with IllegalArgumentException when the stored value has another
        // type.
        val argument = checkNotNull(arguments?.get(CATEGORY_DETAILS)) {
            "Required argument is missing: category_details. Check newInstance() is used to create an instance."
        }
        require(argument is CategoryDetails) {
            "Wrong type of argument: category_details. Check newInstance() is used to create an instance."
        }
        // The successful require smart-casts argument to CategoryDetails, so this value is typed
        // without a further cast.
        val categoryDetails = argument
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so a destroyed view drops its
            // composition and a recreated view builds a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val keyboardController = LocalSoftwareKeyboardController.current
                // remember keeps one callback set for the life of the composition. The lambdas
                // capture the keyboard controller read on the first composition.
                val actions = remember {
                    SearchChannelUiAction(
                        onNavigationClick = { viewModel.onEvent(Events.OnDismissScreen) },
                        onChannelClick = {
                            keyboardController?.hide()
                            viewModel.onEvent(Events.OnCardClick(it))
                        },
                        onSearchTextChanged = { viewModel.onEvent(Events.OnSearchTextChanged(it)) },
                        inputAccountUiActions = InputAccountUiActions(
                            onCancel = {
                                keyboardController?.hide()
                                viewModel.onEvent(Events.OnDismissValidation)
                            },
                            onConfirm = { viewModel.onEvent(Events.OnConfirmValidation) },
                            onInputTextChanged = { key, value -> viewModel.onEvent(Events.OnInputTextChanged(key, value)) },
                        ),
                        confirmDetailsUiActions = ConfirmDetailsUiActions(
                            cancelAction = { viewModel.onEvent(Events.OnDismissConfirmDetails) },
                            confirmAction = { viewModel.onEvent(Events.OnConfirmClick) },
                            editClickedAction = { viewModel.onEvent(Events.OnEditClick) },
                        ),
                    )
                }
                // Runs once each time the content enters composition; a recreated view starts a
                // new composition and so calls onStartWithData again.
                LaunchedEffect(Unit) {
                    viewModel.onStartWithData(categoryDetails)
                }
                viewModel.effects.collectAsEffect { uiEffect ->
                    when (val effect = uiEffect as Effect) {
                        Effect.Finish -> findNavController().navigateUp()

                        is Effect.LaunchCashOutProcessedScreenFromSearchScreen -> {
                            // Navigates through the navigator's own controller rather than this
                            // fragment's, passing the screen parameters under the key the target
                            // reads.
                            cashOutNavigator.cashOutNavigator.getNavController().navigate(
                                R.id.action_searchChannelFragment_to_CashOutProcessedFragment,
                                bundleOf("cash_out_processed_screen_parameters" to effect.screenParameters),
                            )
                        }

                        is Effect.LaunchOtp -> {
                            val screenParameters = effect.screenParameters
                            // Opens the OTP activity with the phone number, the cash-out OTP mode
                            // and the screen parameters nested in a bundle.
                            val intent = Intent(requireActivity(), CashoutOtpActivity::class.java)
                            intent.putExtra("phone-number", screenParameters.phoneNumber)
                            intent.putExtra("otp-mode", OtpMode.CASH_OUT_TIAB.name)
                            intent.putExtra("security-answers", bundleOf("otp_screen_parameters" to screenParameters))
                            // The outcome returns through otpLauncher, where only a non-OK result
                            // reaches the view model.
                            otpLauncher.launch(intent)
                        }

                        is Effect.LaunchUnavailableBottomSheet -> {
                            cashOutNavigator.showCurrentlyUnavailableDialog()
                        }

                        is Effect.LaunchErrorScreen -> {
                            cashOutNavigator.handleExceptionOrShowOops(effect.throwable)
                        }
                        is Effect.LaunchMandateRegistrationFlow -> {
                            mandateRegistrationLauncher.launch(
                                setupUrl = effect.setupUrl,
                                product = effect.product,
                            )
                        }
                    }
                }
                // State is collected only while the lifecycle is at least STARTED, so the screen
                // stops receiving updates in the background.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                TalaTheme {
                    SearchChannelScreen(uiState, actions)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which onViewCreated expects the CategoryDetails argument.
         */
        const val CATEGORY_DETAILS = "category_details"
    }
}
