/*
 * Runs the security-questions step of sign-in inside a Compose screen. Dependencies come from the
 * host activity's auth component in onAttach, which must happen before the first use of viewModel
 * because the viewModels delegate reads factory. onCreate seeds the view model with the questions
 * and phone number from the arguments. The screen renders uiState and turns each user action into
 * a view model event. One-off effects collected from onViewCreated become keyboard hiding, error
 * handling or help-center navigation.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class SecurityQuestionsFragment : BackPressFragment() {

    /**
     * Read only when the viewModels delegate first creates the view model, so it must be injected
     * before any access to viewModel.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    @Inject lateinit var authHelpCenterNavigator: AuthHelpCenterNavigator

    private val viewModel by viewModels<SecurityQuestionsViewModel> { factory }

    override fun onAttach(context: Context) {
        // A host that does not implement AuthComponentOwner fails here with
        // IllegalArgumentException before anything is injected; injection then runs ahead of
        // super.onAttach.
        require(context is AuthComponentOwner) {
            "Activity must implement AuthComponentOwner"
        }
        context.authComponent.injectSecurityQuestionsFragment(this)
        super.onAttach(context)
    }

    /**
     * Back presses do not pop the fragment directly but go to the view model as an event, the same
     * as the toolbar back click.
     */
    override fun onBackPressed() {
        viewModel.onEvent(SecurityQuestionsViewModel.Event.OnNavigateBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both keys must be present with the types OnStartWithData expects, or requireArgument
        // throws and creation fails.
        viewModel.onEvent(
            SecurityQuestionsViewModel.Event.OnStartWithData(
                requireArgument("security_questions"),
                requireArgument("phone_number")
            )
        )
    }

    /** Reads a required fragment argument, failing when it is absent or of another type. */
    @Suppress("DEPRECATION")
    private inline fun <reified T> requireArgument(key: String): T {
        // A null arguments bundle, a missing key and a stored null value all end in the same
        // IllegalStateException.
        val value = arguments?.get(key)
            ?: throw IllegalStateException(
                "Required argument is missing: $key. Check newInstance() is used to create an instance."
            )
        // The reified type check compares against the parameter type inferred at the call site;
        // for example, a phone number stored as a Long where a String is expected throws
        // IllegalArgumentException.
        if (value !is T) {
            throw IllegalArgumentException(
                "Wrong type of argument: $key. Check newInstance() is used to create an instance."
            )
        }
        return value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed even if the fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Collection pauses when the lifecycle drops below STARTED and resumes with
                    // the latest state.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    SecurityQuestionsScreen(
                        uiState = uiState,
                        onAnswerUpdated = { id, value ->
                            viewModel.onEvent(SecurityQuestionsViewModel.Event.OnAnswerUpdated(id, value))
                        },
                        onErrorLinkClicked = {
                            viewModel.onEvent(SecurityQuestionsViewModel.Event.OnContactSupportClicked)
                        },
                        onSubmit = { viewModel.onEvent(SecurityQuestionsViewModel.Event.OnSubmit) },
                        onBackClick = {
                            viewModel.onEvent(SecurityQuestionsViewModel.Event.OnNavigateBack)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInLifecycle {
            viewModel.effects.collect(::handleEffect)
        }
    }

    private fun handleEffect(effect: SecurityQuestionsUiEffect) {
        when (effect) {
            SecurityQuestionsUiEffect.HideSoftKeyboard -> {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token is looked up through the activity's root view; flag 0 requests
                // no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(activity?.window?.decorView?.rootView?.windowToken, 0)
            }
            is SecurityQuestionsUiEffect.HandleExceptionOrShowOops ->
                actionableErrorNavigator.handleExceptionOrShowOops(
                    effect.throwable,
                    effect.reloadAction,
                    effect.closeAction
                )
            SecurityQuestionsUiEffect.NavigateToHelpCenter ->
                authHelpCenterNavigator.openHelpCenter()
        }
    }

    companion object
}
