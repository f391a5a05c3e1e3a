/*
 * Shows the sign-up Compose navigation flow inside a Fragment, starting at phone entry. onAttach
 * asks the host activity's auth component to fill the @Inject fields, and it must run before
 * onCreateView reads them, because a lateinit field throws if read unset. newInstance stores
 * optional credentials under "sign_in_credentials", and onCreateView reads that same key to
 * prefill the phone number and PIN. The injected navigators and states manager receive the flow's
 * callbacks for the privacy policy, errors and account help.
 */
package co.fentetia.atlas.auth.host

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.signup.nav.SignUpNavDisplay
import co.fentetia.atlas.auth.signup.nav.SignUpNavKey
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.m3.theme.TalaTheme
import bundle.getSerializableCompat
import javax.inject.Inject

class AuthHostFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var savedStateViewModelFactory: ViewModelFactoryWithSavedStateHandleImpl

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    @Inject
    lateinit var authStatesManager: AuthStatesManager

    @Inject
    lateinit var webViewNavigator: WebViewNavigatorImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AuthComponentOwner; any other activity makes attach fail with
        // IllegalArgumentException rather than leaving the fields unset.
        if (context is AuthComponentOwner) {
            context.authComponent.injectAuthHostFragment(this)
        } else {
            throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle, so
            // the composition ends with this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                TalaTheme {
                    // With no arguments or null credentials, both prefills are null and phone
                    // entry starts empty; with saved credentials, both the national number and the
                    // PIN are prefilled.
                    val nav = SignUpNavKey.PhoneEntry(
                        prefilledNationalNumber = arguments?.getSerializableCompat(
                            "sign_in_credentials",
                            SignInCredentials::class.java
                        )?.phoneNumber?.nationalNumber,
                        prefilledPin = arguments?.getSerializableCompat(
                            "sign_in_credentials",
                            SignInCredentials::class.java
                        )?.pin
                    )
                    // Account help pushes ACCOUNT_HELP_WITHOUT_RESET_PIN onto authStatesManager,
                    // so the next screen is decided by the state manager and not by this nav
                    // display.
                    SignUpNavDisplay(
                        initialNavKey = nav,
                        viewModelFactory = factory,
                        savedStateViewModelFactory = savedStateViewModelFactory,
                        onNavigateToPrivacyPolicy = webViewNavigator::open,
                        onHandleExceptionOrShowOops = { error, retry, cancel ->
                            actionableErrorNavigator.handleExceptionOrShowOops(
                                error,
                                retry,
                                cancel
                            )
                        },
                        onNavigateToAccountHelp = {
                            // Navigate Away from Flow
                            authStatesManager.pushState(
                                State.ACCOUNT_HELP_WITHOUT_RESET_PIN,
                                false
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(
            credentials: SignInCredentials?
        ) = AuthHostFragment().apply {
            val args = Bundle()
            // The key must match the one read in onCreateView; a null credentials value is stored
            // as null, which later yields empty prefills.
            args.putSerializable("sign_in_credentials", credentials)
            arguments = args
        }
    }
}
