package co.fentetia.atlas.auth.fragments.help

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class AccountHelperFragment : BackPressFragment() {

    companion object {
        const val IS_LOADING_BUNDLE_KEY: String = "showResetPin"

        fun newInstance(showLoadingByDefault: Boolean) = AccountHelperFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_LOADING_BUNDLE_KEY, showLoadingByDefault)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    lateinit var viewModel: AccountHelperViewModel

    override fun onAttach(context: Context) {
        require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }
        context.authComponent.injectAccountHelperFragment(this)
        super.onAttach(context)

        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[AccountHelperViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs each time the view is recreated while the view model lives on, so the loading flag
        // is reset to the argument's value every time. requireArguments() throws if the fragment
        // was built without newInstance.
        viewModel.setLoading(requireArguments().getBoolean(IS_LOADING_BUNDLE_KEY))

        val view = ComposeView(requireContext())
        // Disposes the composition with the fragment's view rather than the fragment, so a view
        // recreated from the back stack gets a fresh composition.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            TalaTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                AccountHelperScreen(
                    items = uiState.items,
                    isLoading = uiState.isLoading,
                    onItemClick = viewModel::onItemClick,
                    modifier = Modifier,
                    onBackPressed = viewModel::onBackPressed,
                )
            }
        }

        launchWithLifecycle {
            viewModel.events.collect { uiEffect ->
                when (uiEffect) {
                    AccountHelperUiEffect.NavigateToHelpCenter -> helpCenterNavigator.openHelpCenter()

                    AccountHelperUiEffect.NavigateToUnAuthenticatedPhoneNumberUpdateFlow -> {
                        phoneNumberUpdateNavigator.activity.apply {
                            val intent = Intent(this, PhoneNumberUpdateActivity::class.java).apply {
                                // False marks this as the signed-out entry into the phone-number
                                // update flow.
                                putExtra("from_authenticated_flow", false)
                            }
                            startActivity(intent)
                        }
                    }

                    is AccountHelperUiEffect.HandleException -> actionableErrorNavigator.handleExceptionOrShowOops(
                        exception = uiEffect.throwable,
                    )
                }
            }
        }

        return view
    }

    /**
     * System back and the screen's back callback both reach viewModel.onBackPressed().
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
