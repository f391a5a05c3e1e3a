/*
 * Runs a two-screen sign-up flow on one back stack. Phone entry pushes an email verification key
 * that carries the verification id and challenge token, and going back pops the top key. Saveable
 * state and ViewModels are scoped to each entry on the stack.
 */
package co.fentetia.atlas.auth.signup.nav

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import co.fentetia.atlas.auth.signup.emailverification.EmailVerificationRoute
import co.fentetia.atlas.auth.signup.phone.SignUpPhoneEntryRoute
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle

/**
 * Hosts the sign-up flow's navigation between phone entry and email verification,
 * starting from [initialNavKey]. Unknown keys fail with an "Unknown screen" error.
 */
@Composable
fun SignUpNavDisplay(
  initialNavKey: SignUpNavKey,
  viewModelFactory: ViewModelProvider.Factory,
  savedStateViewModelFactory: ViewModelFactoryWithSavedStateHandle,
  onNavigateToPrivacyPolicy: (String) -> Unit,
  onHandleExceptionOrShowOops: (Throwable?, () -> Unit, () -> Unit) -> Unit,
  onNavigateToAccountHelp: () -> Unit,
) {
  // The stack starts with only initialNavKey and persists through saved state; removeLastOrNull
  // leaves it empty rather than throwing once that key is popped.
  val backStack = rememberNavBackStack(initialNavKey)
  // System back and the verification screen's own back callback pop the same stack.
  NavDisplay(
    backStack = backStack,
    onBack = { backStack.removeLastOrNull() },
    entryDecorators = listOf(
      rememberSaveableStateHolderNavEntryDecorator(),
      rememberViewModelStoreNavEntryDecorator(),
    ),
    entryProvider = entryProvider {
      // Pushing keeps phone entry underneath, so back from verification returns here with its
      // saved state.
      entry<SignUpNavKey.PhoneEntry> { key ->
        SignUpPhoneEntryRoute(
          navKey = key,
          viewModelFactory = viewModelFactory,
          onNavigateToPrivacyPolicy = onNavigateToPrivacyPolicy,
          onHandleExceptionOrShowOops = onHandleExceptionOrShowOops,
          onNavigateToEmailVerification = { verificationId: Long, challengeToken: String ->
            backStack.add(SignUpNavKey.EmailVerification(verificationId = verificationId, challengeToken = challengeToken))
          },
        )
      }
      // This screen takes the SavedStateHandle factory, while phone entry takes the plain one.
      entry<SignUpNavKey.EmailVerification> { key ->
        EmailVerificationRoute(
          navKey = key,
          savedStateViewModelFactory = savedStateViewModelFactory,
          onNavigateBack = { backStack.removeLastOrNull() },
          onNavigateToAccountHelp = onNavigateToAccountHelp,
        )
      }
    },
  )
}
