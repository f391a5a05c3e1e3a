/*
 * Hosts a Compose screen that lists cash-out channels for one category. Each screen callback
 * becomes an event for the view model, and the view model's one-off effects become navigation,
 * dialogs, an OTP activity launch or a mandate registration flow. onCreate checks the required
 * category argument and sends OnStart before any view exists, and it also registers the listener
 * for address results. onViewCreated connects the ComposeView: callbacks go to handleEvent,
 * effects are collected to drive navigation, and state is collected into the screen. When the OTP
 * activity returns RESULT_OK, it comes back through otpLauncher as an OnOtpResult event.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.dagger.component.ChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashout.databinding.FragmentChannelListBinding
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.CashOutChannelListScreen
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.ChannelListUiAction
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressSource
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpActivity
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import javax.inject.Inject
import mx.com.tala.R

class CashOutChannelListFragment : Fragment() {

    /**
     * Set by ChannelListFragmentComponent.inject, and used only while handling effects.
     */
    @Inject
    lateinit var cashOutNavigator: CashOutCompositeNavigatorImpl

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Used only for the LaunchMandateRegistrationFlow effect.
     */
    @Inject
    lateinit var mandateRegistrationLauncher: MandateRegistrationLauncherStub

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no view after
     * that view is destroyed.
     */
    private var binding: FragmentChannelListBinding? = null

    /**
     * The lazy delegate reads factory on first access, so injection must finish before viewModel
     * is touched; the first access is the OnStart event in onCreate.
     */
    val viewModel: CashOutChannelListViewModel by viewModels {
        factory
    }

    /**
     * Registered as a property initializer so it runs at construction, because activity-result
     * callers must register before the fragment is created.
     */
    private val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleResult(result) }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any lifecycle work of
        // the superclass.
        ChannelListFragmentComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelListFragmentComponent.inject(this)
        // Missing arguments or a missing key both lead to IllegalStateException.
        val categoryDetails = arguments?.get(CATEGORY_DETAILS_KEY)
            ?: throw IllegalStateException(
                "Required argument is missing: category_details. Check newInstance() is used to create an instance."
            )
        // A value of any other type fails fast instead of reaching the view model.
        if (categoryDetails !is CategoryDetails) {
            throw IllegalArgumentException(
                "Wrong type of argument: category_details. Check newInstance() is used to create an instance."
            )
        }
        // onCreate runs again when the fragment is recreated, so OnStart can reach a view model
        // that survived, for example after a rotation.
        handleEvent(CashOutChannelListViewModel.Events.OnStart(categoryDetails))
        // Any result posted under this key confirms the address it carries. The listener is tied
        // to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            INPUT_ADDRESS_REQUEST_KEY,
            this
        ) { _, bundle ->
            handleEvent(CashOutChannelListViewModel.Events.OnConfirmAddress(bundle.getString("input_address_result_key").orEmpty()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by the superclass is ignored; the inflated binding root is used
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val channelListBinding = FragmentChannelListBinding.inflate(inflater, container, false)
        binding = channelListBinding
        return channelListBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just set binding.
        binding!!.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, in step
            // with binding being cleared in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // Remembered so the actions aren't rebuilt on each composition.
                val channelListUiActions = remember {
                    // Each callback sends exactly one event; onInputTextChanged forwards the field
                    // id and text unchanged.
                    ChannelListUiAction(
                        onNavigationClick = { handleEvent(CashOutChannelListViewModel.Events.OnDismissScreen) },
                        onChannelClick = { handleEvent(CashOutChannelListViewModel.Events.OnCardClick(uiModel = it)) },
                        onSeeAllChannelsClick = { handleEvent(CashOutChannelListViewModel.Events.OnSeeAllChannelsClick) },
                        inputAccountUiActions = InputAccountUiActions(
                            onCancel = { handleEvent(CashOutChannelListViewModel.Events.OnDismissValidation) },
                            onConfirm = { handleEvent(CashOutChannelListViewModel.Events.OnConfirmValidation) },
                            onInputTextChanged = { fieldId, input ->
                                handleEvent(
                                    CashOutChannelListViewModel.Events.OnInputTextChanged(
                                        fieldId,
                                        input
                                    )
                                )
                            }
                        ),
                        confirmDetailsUiActions = ConfirmDetailsUiActions(
                            cancelAction = { handleEvent(CashOutChannelListViewModel.Events.OnDismissConfirmDetails) },
                            confirmAction = { handleEvent(CashOutChannelListViewModel.Events.OnConfirmClick) },
                            editClickedAction = { handleEvent(CashOutChannelListViewModel.Events.OnEditClick) }
                        )
                    )
                }

                // Each emitted value is cast to Effect, so a value of another type would throw
                // ClassCastException; the when has no else branch.
                viewModel.effects.collectAsEffect { uiEffect ->
                    when (val effect = uiEffect as CashOutChannelListViewModel.Effect) {
                        is CashOutChannelListViewModel.Effect.LaunchErrorScreen -> {
                            cashOutNavigator.handleExceptionOrShowOops(effect.throwable)
                        }
                        CashOutChannelListViewModel.Effect.LaunchUnavailableBottomSheet -> {
                            cashOutNavigator.showCurrentlyUnavailableDialog()
                        }
                        is CashOutChannelListViewModel.Effect.Finish -> {
                            // popBackStack returns false when there is nothing to pop, for example
                            // when this is the start destination, and then the host activity is
                            // closed instead.
                            if (!findNavController().popBackStack()) {
                                requireActivity().finish()
                            }
                        }
                        is CashOutChannelListViewModel.Effect.LaunchInputAddressScreenFromChannelsScreen -> {
                            // Navigates with the composite navigator's own NavController rather
                            // than findNavController().
                            val navController = cashOutNavigator.cashOutNavigator.getNavController()
                            val bundle = Bundle()
                            // The source is tagged as Channels, so the address screen gets the
                            // category and channel names together with where it was opened from.
                            bundle.putParcelable(
                                "input_address_screen_parameters",
                                InputAddressScreenParameters(
                                    effect.categoryName,
                                    effect.channelName,
                                    InputAddressSource.Channels
                                )
                            )
                            navController.navigate(
                                R.id.action_channelListFragment_to_InputAddressFragment,
                                bundle,
                                null
                            )
                        }
                        is CashOutChannelListViewModel.Effect.LaunchSearchChannelsScreen -> {
                            val navigator = cashOutNavigator.cashOutNavigator
                            val bundle = Bundle()
                            // Uses the same key that this fragment reads in onCreate, so the
                            // search screen receives the category details in the same form.
                            bundle.putParcelable("category_details", effect.categoryDetails)
                            navigator.getNavController().navigate(
                                R.id.action_channelListFragment_to_SelectChannelFragment,
                                bundle,
                                null
                            )
                        }
                        is CashOutChannelListViewModel.Effect.LaunchOtp -> {
                            // Builds an explicit intent for CashoutOtpActivity; the result comes
                            // back through otpLauncher into handleResult.
                            val activity = requireActivity()
                            val screenParameters = effect.screenParameters
                            val phoneNumber = screenParameters.phoneNumber
                            val otpMode = OtpMode.CASH_OUT_TIAB
                            val securityAnswers = bundleOf("otp_screen_parameters" to screenParameters)
                            val intent = Intent(activity, CashoutOtpActivity::class.java)
                            intent.putExtra("phone-number", phoneNumber)
                            // The mode is passed as its enum name string, not as the enum value.
                            intent.putExtra("otp-mode", otpMode.name)
                            // The full screen parameters are wrapped in a Bundle under
                            // otp_screen_parameters and sent as the security-answers extra.
                            intent.putExtra("security-answers", securityAnswers)
                            otpLauncher.launch(intent)
                        }
                        is CashOutChannelListViewModel.Effect.LaunchCashOutProcessedScreenFromChannelsScreen -> {
                            val navController = cashOutNavigator.cashOutNavigator.getNavController()
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "cash_out_processed_screen_parameters",
                                effect.screenParameters
                            )
                            // Moves to the processed screen with parameters that come straight
                            // from the effect.
                            navController.navigate(
                                R.id.action_channelListFragment_to_CashOutProcessedFragment,
                                bundle,
                                null
                            )
                        }

                        is CashOutChannelListViewModel.Effect.LaunchMandateRegistrationFlow -> {
                            // Passes the setup URL and product from the effect straight to the
                            // launcher.
                            mandateRegistrationLauncher.launch(effect.setupUrl, effect.product)
                        }
                    }
                }

                // Casts to CashOutChannelListViewModelImpl to reach uiState, so any other
                // implementation would throw ClassCastException. Collection follows the lifecycle,
                // and each new state recomposes the screen.
                val uiState = (viewModel as CashOutChannelListViewModelImpl).uiState.collectAsStateWithLifecycle().value
                TalaTheme {
                    CashOutChannelListScreen(
                        uiState = uiState,
                        uiActions = channelListUiActions
                    )
                }
            }
        }
    }

    /**
     * The only path from this fragment into the view model: UI actions, the address result and the
     * OTP result all pass through it.
     */
    private fun handleEvent(channelProductMatchingViewEvent: CashOutChannelListViewModel.Events) {
        viewModel.handleEvent(channelProductMatchingViewEvent)
    }

    /**
     * RESULT_OK reports success; a cancel or any other code does nothing.
     */
    private fun handleResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                // Nothing to be done once the user cancels validation
            }
            Activity.RESULT_OK -> {
                // Only the result code is checked; any data the OTP activity returns is ignored.
                handleEvent(CashOutChannelListViewModel.Events.OnOtpResult)
            }
        }
    }

    companion object {
        /**
         * Must match the key the input address screen uses to post its result, or the listener in
         * onCreate never fires.
         */
        private const val INPUT_ADDRESS_REQUEST_KEY = "input_address_request_key"
        /**
         * Also used as a literal when the search channels screen is opened, so both screens share
         * one argument key.
         */
        private const val CATEGORY_DETAILS_KEY = "category_details"
    }
}
