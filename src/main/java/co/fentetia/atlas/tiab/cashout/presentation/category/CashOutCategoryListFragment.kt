/*
 * Shows the cash-out category list as a Compose screen inside a view-binding layout and connects
 * it to a view model through events and effects. Dagger injection runs first in onCreate, then the
 * loan details and product are sent to the view model and a listener for input-address results is
 * registered. onViewCreated turns each one-off effect into a navigator call, an activity launch or
 * finishing the activity. It renders uiState with an action object whose callbacks each send one
 * Events value back to the view model.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.tiab.cashout.databinding.FragmentCategoryListBinding
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModel.Effect
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModel.Events
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressSource
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpActivity
import co.fentetia.atlas.tiab.cashout.presentation.category.compose.CashOutCategoryListScreen
import co.fentetia.atlas.tiab.cashout.presentation.category.compose.CashOutCategoryListUiAction
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import javax.inject.Inject
import mx.com.tala.R

/**
 * loanDetails and product arrive through the constructor, not fragment arguments, and reach the
 * view model only through the OnStartWithData event sent in onCreate.
 */
class CashOutCategoryListFragment(
    private val loanDetails: LoanDetails,
    private val product: String,
) : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; onViewCreated relies on that when it dereferences it with !!.
     */
    private var binding: FragmentCategoryListBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The viewModels delegate is lazy and reads factory only on first access, so that access must
     * come after inject(this) in onCreate, or the lateinit factory throws
     * UninitializedPropertyAccessException.
     */
    internal val viewModel: CashOutCategoryListViewModel by viewModels { factory }

    @Inject
    lateinit var cashOutNavigator: CashOutCompositeNavigatorImpl

    @Inject
    lateinit var mandateRegistrationLauncher: MandateRegistrationLauncherStub

    // Starts the OTP screen; its result goes to the same listener as the input address result
    private val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CashOutCategoryListResultListener(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component factory is found through the host activity's bindings and receives the
        // activity, its fragment manager and this fragment, then fills every @Inject field above.
        requireActivity()
            .findBindings<CategoryListFragmentComponent.ParentBindings>()
            .categoryListFragmentComponentFactory
            .create(requireActivity(), requireActivity().supportFragmentManager, this)
            .inject(this)

        // Runs on every onCreate, so after the fragment is recreated a view model that survived,
        // such as across a configuration change, receives the start data again.
        viewModel.handleEvent(Events.OnStartWithData(loanDetails, product))
        // Results posted under this key on the parent fragment manager go to a new listener
        // instance; passing this as the lifecycle owner means the listener is removed when the
        // fragment is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "input_address_request_key",
            this,
            CashOutCategoryListResultListener(this),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view that super returns is discarded; the inflated binding root becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentCategoryListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, matching the
            // binding being cleared in onDestroyView, so effect collection stops with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Effects are collected inside the composition, so they are handled only while the
                // content is composed, and each effect type maps to exactly one navigation or
                // launch action.
                viewModel.effects.collectAsEffect { effect ->
                    when (effect) {
                        is Effect.PopCategoryListAndLaunchChannelScreen ->
                            cashOutNavigator.popCategoryListAndLaunchChannelScreen(effect.categoryDetails)
                        is Effect.Finish -> requireActivity().finish()
                        is Effect.LaunchMandateRegistrationFlow ->
                            mandateRegistrationLauncher.launch(effect.setupUrl, effect.product)
                        is Effect.LaunchOtp ->
                            otpLauncher.launch(
                                Intent(requireActivity(), CashoutOtpActivity::class.java).apply {
                                    // The screen parameters travel two levels deep: they are
                                    // wrapped in a bundle under otp_screen_parameters, and that
                                    // bundle is stored under the security-answers extra, beside
                                    // the phone number and the OTP mode name.
                                    putExtra("phone-number", effect.screenParameters.phoneNumber)
                                    putExtra("otp-mode", OtpMode.CASH_OUT_TIAB.name)
                                    putExtra("security-answers", bundleOf("otp_screen_parameters" to effect.screenParameters))
                                },
                            )
                        is Effect.LaunchChannelListScreen ->
                            cashOutNavigator.cashOutNavigator.getNavController().navigate(
                                R.id.action_categoryListFragment_to_ChannelListFragment,
                                bundleOf("category_details" to effect.categoryDetails),
                            )
                        is Effect.LaunchCashOutProcessedScreenFromCategoryScreen ->
                            cashOutNavigator.cashOutNavigator.getNavController().navigate(
                                R.id.action_categoryListFragment_to_CashOutProcessedFragment,
                                bundleOf("cash_out_processed_screen_parameters" to effect.screenParameters),
                            )
                        is Effect.LaunchInputAddressScreenFromCategoriesScreen ->
                            cashOutNavigator.cashOutNavigator.getNavController().navigate(
                                R.id.action_categoryListFragment_to_InputAddressFragment,
                                bundleOf(
                                    "input_address_screen_parameters" to InputAddressScreenParameters(
                                        categoryName = effect.categoryName,
                                        channelName = effect.channelName,
                                        source = InputAddressSource.Categories,
                                    ),
                                ),
                            )
                        is Effect.LaunchErrorScreen -> cashOutNavigator.handleExceptionOrShowOops(effect.throwable)
                        is CashOutCategoryListViewModel.Effect.LaunchUnavailableBottomSheet ->
                            cashOutNavigator.showCurrentlyUnavailableDialog()
                    }
                }

                // remember builds the action object once per composition, so recompositions reuse
                // the same lambdas; each lambda reads viewModel only when it runs and forwards the
                // gesture as one Events value.
                val uiAction = remember {
                    CashOutCategoryListUiAction(
                        onNavigationClick = { viewModel.handleEvent(Events.OnDismiss) },
                        onItemClick = { itemModel -> viewModel.handleEvent(Events.OnCardClick(itemModel)) },
                        inputAccountUiActions = InputAccountUiActions(
                            onCancel = { viewModel.handleEvent(Events.OnDismissValidation) },
                            onConfirm = { viewModel.handleEvent(Events.OnConfirmValidation) },
                            onInputTextChanged = { inputKey, updatedValue ->
                                viewModel.handleEvent(Events.OnInputTextChanged(inputKey, updatedValue))
                            },
                        ),
                        confirmDetailsUiActions = ConfirmDetailsUiActions(
                            cancelAction = { viewModel.handleEvent(Events.OnDismissConfirmDetails) },
                            confirmAction = { viewModel.handleEvent(Events.OnConfirmClick) },
                            editClickedAction = { viewModel.handleEvent(Events.OnEditClick) },
                        ),
                    )
                }

                // uiState is read through CashOutCategoryListViewModelImpl, so the injected
                // factory has to supply that class; collectAsStateWithLifecycle collects only
                // while the lifecycle is at least STARTED.
                val uiState by (viewModel as CashOutCategoryListViewModelImpl).uiState.collectAsStateWithLifecycle()
                TalaTheme {
                    CashOutCategoryListScreen(
                        uiState = uiState,
                        uiAction = uiAction,
                    )
                }
            }
        }
    }
}
