/*
 * Runs the signed-in phone-number update flow in a Compose NavHost. The flow starts at the PIN
 * screen and moves to whatever destination the view model emits. Every route gets the same view
 * model and profile update id. Finishing outcomes leave through the authFlowAction callback
 * instead of through navigation. A loading indicator covers the host while the view model's
 * uiState value is true.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.AccountRecoveryPinScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.EnterNewMobileScreenRouteAuth
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.OtpScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.DuplicateNumberBlockedScreen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.MobileNumberUpdatedScreen
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage

@Composable
internal fun AuthFlowNavigation(
    profileUpdateId: Int,
    viewModel: AuthenticatedUpdateMobileViewModel,
    authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit,
) {
    val navController = rememberNavController()

    // The uiState value is used as a Boolean that decides whether the loading overlay at the end
    // is drawn.
    val loadingAction = viewModel.uiState.collectAsState().value

    // The initial value is null, so nothing navigates or finishes until the view model emits its
    // first destination.
    val navigationAction = viewModel.navigationEventFlow
        .collectAsState(initial = null)
        .value

    // Finish and FinishForOtpLimitReached end the activity instead of navigating. These callbacks
    // are invoked directly during composition, not inside an effect.
    if (navigationAction == Screen.Finish) {
        authFlowAction.invoke(
            PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForUpdateFailed
        )
    } else if (navigationAction == Screen.FinishForOtpLimitReached) {
        authFlowAction.invoke(
            PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForOtpLimitReached
        )
    } else navigationAction?.let {
        // The effect is keyed on the destination, so navigate runs once for each distinct emitted
        // value. Emitting an equal destination again does not restart the effect.
        LaunchedEffect(it) {
            navController.navigate(it)
        }
    }



    // The start destination is registered by its route string name. The other destinations are
    // type-safe routes registered by class.
    NavHost(
        navController = navController,
        startDestination = Screen.PinScreenAuthenticated.name
    ) {
        composable(route = Screen.PinScreenAuthenticated.name) {
            AccountRecoveryPinScreenRoute(
                viewModel,
                profileUpdateId,
                authFlowAction
            )
        }

        composable<Screen.EnterNewMobileScreen> {
            EnterNewMobileScreenRouteAuth(
                viewModel,
                authFlowAction,
                profileUpdateId
            )
        }

        composable<Screen.OTPScreen> {
            OtpScreenRoute(
                viewModel,
                profileUpdateId,
            )
        }

        // The back button reports an event to the view model and then finishes as a failed update.
        // The contact click only reports an event.
        composable<Screen.DuplicateNumberBlocked> {

            DuplicateNumberBlockedScreen(
                onButtonClick = {
                    viewModel.onEvent(AuthenticatedUpdateMobileViewModel.Events.OnDuplicateBlockedBackClick)
                    authFlowAction.invoke(
                        PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForUpdateFailed
                    )
                },
                onContactClick = { _ ->
                    viewModel.onEvent(AuthenticatedUpdateMobileViewModel.Events.OnDuplicateBlockedContactUsClick)
                }
            )
        }

        // Both buttons finish as a successful update. The Boolean is true for the primary button
        // and false for back.
        composable<Screen.MobileNumberUpdated> {
            MobileNumberUpdatedScreen(
                primaryButtonTitle = ResourceDisplayText(mx.com.tala.R.string.auth_okay_got_it),
                onPrimaryButtonClick = {
                    authFlowAction.invoke(
                        PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForUpdateSuccess(true)
                    )
                },
                onBackClick = {
                    authFlowAction.invoke(
                        PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForUpdateSuccess(
                            false
                        )
                    )
                }
            )
        }
    }

    // This is composed after the NavHost, so it is drawn on top of the current screen.
    if (loadingAction) {
        TalaPage.LoadingIndicator()
    }
}
