/*
 * Connects the phone-entry sign-up step to SignUpViewModel in Compose. The route sends one start
 * event with the localized CTA text and the nav key's prefilled values. It forwards system back
 * and each resume to the view model, and passes the view model's one-off effects to the navigation
 * and error callbacks supplied by the caller. It shows a loading dialog or SignUpScreen based on
 * the collected state, turning each screen event into the matching view model event.
 */
package co.fentetia.atlas.auth.signup.phone

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.signup.SignUpScreen
import co.fentetia.atlas.auth.signup.SignUpScreenUiEvents
import co.fentetia.atlas.auth.signup.nav.SignUpNavKey
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.util.collectAsEffect
import kotlinx.coroutines.flow.Flow
import mx.com.tala.R

/**
 * Sends each view model effect to the matching caller callback, passing along the effect's own
 * values, such as the URL or the verification id and token.
 */
@Composable
internal fun CollectEffects(
    effects: Flow<SignUpViewModel.Effects>,
    onNavigateToPrivacyPolicy: (String) -> Unit,
    onHandleExceptionOrShowOops: (Throwable?, () -> Unit, () -> Unit) -> Unit,
    onNavigateToEmailVerification: (Long, String) -> Unit,
) {
    // These wrappers let the long-running collector always call the latest lambdas passed on
    // recomposition, without restarting collection when a caller passes a new lambda instance.
    val currentOnNavigate by rememberUpdatedState(onNavigateToPrivacyPolicy)
    val currentOnHandleException by rememberUpdatedState(onHandleExceptionOrShowOops)
    val currentOnNavigateToEmailVerification by rememberUpdatedState(onNavigateToEmailVerification)
    effects.collectAsEffect(null) { effect ->
        when (effect) {
            is SignUpViewModel.Effects.NavigateToPrivacyPolicy -> currentOnNavigate(effect.url)

            is SignUpViewModel.Effects.HandleExceptionOrShowOops -> currentOnHandleException(
                effect.throwable,
                effect.reloadAction,
                effect.closeAction,
            )

            is SignUpViewModel.Effects.NavigateToEmailVerification -> currentOnNavigateToEmailVerification(
                effect.verificationId,
                effect.challengeToken,
            )
        }
    }
}

/**
 * Calls onResume for every ON_RESUME event of the current lifecycle owner for as long as this
 * composable stays in composition.
 */
@Composable
internal fun ObserveResumeLifecycle(onResume: () -> Unit) {
    val currentOnResume by rememberUpdatedState(onResume)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        // A new observer is first brought up to the lifecycle's current state, so an already
        // resumed screen gets ON_RESUME right after registration, as well as on every later return
        // to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                currentOnResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Without this removal, the observer would keep calling into the view model after the
        // route leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
internal fun SignUpPhoneEntryRoute(
    navKey: SignUpNavKey.PhoneEntry,
    viewModelFactory: ViewModelProvider.Factory,
    onNavigateToPrivacyPolicy: (String) -> Unit,
    onHandleExceptionOrShowOops: (Throwable?, () -> Unit, () -> Unit) -> Unit,
    onNavigateToEmailVerification: (Long, String) -> Unit,
    viewModel: SignUpViewModel = viewModel(factory = viewModelFactory),
) {
    // stringResource is composable, so it is read here and captured by the effect below, which
    // cannot call it.
    val privacyPolicyCta = stringResource(id = R.string.auth_sign_up_permissions_cta)

    // Keyed on Unit, so OnStart is sent once per entry into composition, not on recomposition or
    // when navKey changes.
    LaunchedEffect(Unit) {
        viewModel.onEvent(
            SignUpViewModel.Events.OnStart(
                privacyPolicyCta = privacyPolicyCta,
                prefilledNationalNumber = navKey.prefilledNationalNumber,
                prefilledPin = navKey.prefilledPin,
            ),
        )
    }

    // Takes over system back, so the view model decides what back does on this step.
    BackHandler {
        viewModel.onEvent(SignUpViewModel.Events.OnBackPressed)
    }

    ObserveResumeLifecycle {
        viewModel.onEvent(SignUpViewModel.Events.OnResume)
    }

    CollectEffects(
        effects = viewModel.effects,
        onNavigateToPrivacyPolicy = onNavigateToPrivacyPolicy,
        onHandleExceptionOrShowOops = onHandleExceptionOrShowOops,
        onNavigateToEmailVerification = onNavigateToEmailVerification,
    )

    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last state
    // it received.
    val uiState = viewModel.state.collectAsStateWithLifecycle().value

    // Any state other than Loading and Content renders nothing.
    when (uiState) {
        is SignUpViewModel.UiState.Loading -> TalaDialog.Loading()
        is SignUpViewModel.UiState.Content -> {
            // The bound reference is the key, so the events object is rebuilt only when that key
            // compares unequal, for example for a different view model instance.
            val events = remember(viewModel::onEvent) {
                SignUpScreenUiEvents(onEvent = { event ->
                    when (event) {
                        is SignUpScreenUiEvents.Event.OnPhoneNumberChanged ->
                            viewModel.onEvent(SignUpViewModel.Events.OnPhoneNumberChanged(event.phoneNumber))

                        is SignUpScreenUiEvents.Event.OnAutoCompleteSelected ->
                            viewModel.onEvent(SignUpViewModel.Events.OnPhoneAutoCompleteSelected(event.nationalNumber))

                        SignUpScreenUiEvents.Event.OnVerifyClicked ->
                            viewModel.onEvent(SignUpViewModel.Events.OnVerifyClicked)

                        SignUpScreenUiEvents.Event.OnNeedHelpClicked ->
                            viewModel.onEvent(SignUpViewModel.Events.OnNeedHelpClicked)

                        SignUpScreenUiEvents.Event.OnPolicyLinkClicked ->
                            viewModel.onEvent(SignUpViewModel.Events.OnPolicyLinkClicked)

                        // The on-screen back button sends the same event as system back, so both
                        // follow one path.
                        SignUpScreenUiEvents.Event.OnBackClicked ->
                            viewModel.onEvent(SignUpViewModel.Events.OnBackPressed)

                        is SignUpScreenUiEvents.Event.OnFocusChanged ->
                            viewModel.onEvent(SignUpViewModel.Events.OnFocusChanged(event.isFocused))
                    }
                })
            }
            // Here uiState is smart-cast to Content by the enclosing branch.
            SignUpScreen(
                uiState = uiState,
                uiEvents = events,
            )
        }
        else -> Unit
    }
}
