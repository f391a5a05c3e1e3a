/*
 * Connects the email-verification sign-up screen to its view model. The route sends a start event
 * built from the nav key's ids, renders the screen from the collected uiState, and maps each
 * screen UI event to a view-model event. One-shot effects are collected only while the lifecycle
 * is at least started. A Google sign-in effect runs the Credential Manager flow and reports its
 * outcome back through onEvent, so results come back as ordinary view-model events.
 */
package co.fentetia.atlas.auth.signup.emailverification

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel
import co.fentetia.atlas.auth.signup.nav.SignUpNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.asSavedStateFactory
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

@Composable
fun CollectEffects(
  effects: Flow<EmailVerificationViewModel.Effects>,
  context: Context,
  credentialManager: CredentialManager,
  onNavigateBack: () -> Unit,
  onNavigateToAccountHelp: () -> Unit,
  onEvent: (EmailVerificationViewModel.Events) -> Unit,
) {
  // Keep the latest callbacks without restarting the effect collection.
  val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
  val currentOnNavigateToAccountHelp by rememberUpdatedState(onNavigateToAccountHelp)
  val currentOnEvent by rememberUpdatedState(onEvent)
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  // The effect restarts only when the flow or lifecycle changes; context and credentialManager are
  // captured when collection starts and are not refreshed if they change later.
  LaunchedEffect(effects, lifecycle) {
    // Collection pauses below STARTED and resumes afterwards. Because handleGoogleSignIn suspends
    // inside collect, later effects wait until the sign-in call returns.
    effects.flowWithLifecycle(lifecycle)
      .collect { effect ->
        when (effect) {
          is EmailVerificationViewModel.Effects.LaunchGoogleSignIn ->
            handleGoogleSignIn(
              launchGoogleSignIn = effect,
              context = context,
              credentialManager = credentialManager,
              onEvent = currentOnEvent,
            )
          EmailVerificationViewModel.Effects.NavigateBack -> currentOnNavigateBack()
          EmailVerificationViewModel.Effects.NavigateToAccountHelp -> currentOnNavigateToAccountHelp()
          // NavigateToSignUp has no callback of its own and calls the same back callback as
          // NavigateBack.
          EmailVerificationViewModel.Effects.NavigateToSignUp -> currentOnNavigateBack()
        }
      }
  }
}

@Composable
fun EmailVerificationRoute(
  navKey: SignUpNavKey.EmailVerification,
  savedStateViewModelFactory: ViewModelFactoryWithSavedStateHandle,
  onNavigateBack: () -> Unit,
  onNavigateToAccountHelp: () -> Unit,
  viewModel: EmailVerificationViewModel = viewModel(factory = savedStateViewModelFactory.asSavedStateFactory()),
) {
  // With a Unit key, OnStart is sent once while the route stays in composition; leaving and
  // re-entering composition sends it again.
  LaunchedEffect(Unit) {
    viewModel.onEvent(
      EmailVerificationViewModel.Events.OnStart(
        verificationId = navKey.verificationId,
        challengeToken = navKey.challengeToken,
      ),
    )
  }

  val context = LocalContext.current
  // There is no key, so one manager is kept across recompositions even if the local context
  // changes.
  val credentialManager = remember { CredentialManager.create(context) }
  CollectEffects(
    effects = viewModel.effects,
    context = context,
    credentialManager = credentialManager,
    onNavigateBack = onNavigateBack,
    onNavigateToAccountHelp = onNavigateToAccountHelp,
    onEvent = viewModel::onEvent,
  )
  val state by viewModel.uiState.collectAsStateWithLifecycle()
  val listener =
    remember(viewModel::onEvent) {
      // Each screen event maps to exactly one view-model event; the only renamed one is
      // OnBackClicked, which becomes OnBackPressed.
      EmailVerificationScreenUiEvents(
        onEvent = { event ->
          when (event) {
            EmailVerificationScreenUiEvents.Event.OnContinueWithGoogleClicked ->
              viewModel.onEvent(EmailVerificationViewModel.Events.OnContinueWithGoogleClicked)
            EmailVerificationScreenUiEvents.Event.OnTryAgainClicked ->
              viewModel.onEvent(EmailVerificationViewModel.Events.OnTryAgainClicked)
            EmailVerificationScreenUiEvents.Event.OnContactUsClicked ->
              viewModel.onEvent(EmailVerificationViewModel.Events.OnContactUsClicked)
            EmailVerificationScreenUiEvents.Event.OnBackClicked ->
              viewModel.onEvent(EmailVerificationViewModel.Events.OnBackPressed)
            EmailVerificationScreenUiEvents.Event.OnSuccessContinueClicked ->
              viewModel.onEvent(EmailVerificationViewModel.Events.OnSuccessContinueClicked)
          }
        },
      )
    }
  EmailVerificationScreen(state, listener)
}

/**
 * Requests a Sign in with Google credential for the effect's client id and turns every outcome
 * into one view-model event; cancellation is also rethrown after its event.
 */
private suspend fun handleGoogleSignIn(
  launchGoogleSignIn: EmailVerificationViewModel.Effects.LaunchGoogleSignIn,
  context: Context,
  credentialManager: CredentialManager,
  onEvent: (EmailVerificationViewModel.Events) -> Unit,
) {
  try {
    val googleIdOption = GetSignInWithGoogleOption.Builder(launchGoogleSignIn.googleClientId).build()
    val request = GetCredentialRequest(listOf(googleIdOption))
    val response = credentialManager.getCredential(context, request)
    val credential = response.credential
    // Only a custom credential of the Google ID token type is parsed; any other credential is
    // reported as a failure naming its type.
    if (
      credential is CustomCredential &&
        credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
    ) {
      // If the credential bundle cannot be parsed, createFrom throws, and the generic Exception
      // branch below reports it as a failure.
      val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
      onEvent(
        EmailVerificationViewModel.Events.OnGoogleSignInSuccess(
          idToken = googleIdTokenCredential.idToken,
          // The library's id is the account's e-mail address.
          email = googleIdTokenCredential.id,
        ),
      )
    } else {
      onEvent(
        EmailVerificationViewModel.Events.OnGoogleSignInFailed(
          exception = IllegalStateException("Unexpected credential type: ${credential.type}"),
        ),
      )
    }
  } catch (_: NoCredentialException) {
    // Having no available credential is reported as its own event rather than as a failure.
    onEvent(EmailVerificationViewModel.Events.OnGoogleSignInNoAccount)
  } catch (_: GetCredentialCancellationException) {
    onEvent(EmailVerificationViewModel.Events.OnGoogleSignInCancelled)
  } catch (error: CancellationException) {
    // The picker closes with the collection; the screen goes back to its content, not an error.
    onEvent(EmailVerificationViewModel.Events.OnGoogleSignInCancelled)
    // This branch must stay above the generic Exception catch, or coroutine cancellation would be
    // reported as a failure and swallowed; rethrowing lets the cancellation finish.
    throw error
  } catch (error: Exception) {
    // Every other error, including other credential exceptions, is passed through unchanged as a
    // failure.
    onEvent(EmailVerificationViewModel.Events.OnGoogleSignInFailed(error))
  }
}
