/*
 * Hosts the unauthenticated phone-number update flow as a Compose navigation graph that shares one
 * UpdateMobileViewModel across every destination. The view model's questions state picks the next
 * step: the two finish values are handed to the activity through authFlowAction, and any other
 * screen is navigated to before the state is reset. Each destination decodes its typed route
 * arguments and passes user actions on as view model events, back-stack moves or authFlowAction
 * calls. A loading flag from the current-mobile state lays an indicator over the whole graph.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.EnterCurrentMobileNumberScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.EnterNewMobileNumberScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.OtpScreenRouteUnAuth
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.SecurityQuestionsScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes.StepsScreenRoute
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.DuplicateNumberBlockedScreen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.MobileNumberUpdatedScreen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.VerificationSuccessfulScreen
import co.fentetia.atlas.auth.fragments.MobileNumberUpdateFailedScreen
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
fun NonAuthFlowNavigation(viewModel : UpdateMobileViewModel, authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit){
    // The value is read during composition, so each change recomposes this function and shows or
    // hides the overlay at the end.
    val loading = viewModel.getCurrentMobileState().collectAsState().value

    // rememberNavController keeps the same controller and back stack across recompositions caused
    // by either state.
    val navController = rememberNavController()
    val screen = viewModel.getQuestionsState().collectAsState().value


    // This block runs on every recomposition. Finish values never reach the graph, and null means
    // there is no pending step, so nothing happens.
    when(screen) {
        Screen.Finish -> authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
        Screen.FinishForOtpLimitReached ->
            authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForOtpLimitReached)
        null -> {}
        else -> {
            navController.navigate(screen)
            // The view model is reset only after the navigate call has been issued.
            viewModel.resetState()
        }
    }

    // The start destination uses a plain string route, so its name must match the string given to
    // the first composable. The other destinations use typed routes.
    NavHost(navController = navController, startDestination = Screen.EnterCurrentMobileScreen.name){
        composable(Screen.EnterCurrentMobileScreen.name) {
            EnterCurrentMobileNumberScreenRoute(
                viewModel = viewModel ,authFlowAction
            )
        }

        composable<Screen.StepsScreen> {
            // toRoute decodes the destination's arguments from the back stack entry, here the
            // phone number passed with StepsScreen.
            val args = it.toRoute<Screen.StepsScreen>()

            StepsScreenRoute(
                phoneNumber = args.phoneNumber,
                viewModel = viewModel,
                onBackClick = {
                    navController.navigateUp()
                }
            )
        }

        composable<Screen.QuestionsScreen> {
            val args = it.toRoute<Screen.QuestionsScreen>()

            // This route receives the navController itself, so it can move through the graph
            // without going back through the view model.
            SecurityQuestionsScreenRoute(
                phoneNumber = args.phoneNumber,
                navController,
                viewModel,authFlowAction
            )

        }

        composable<Screen.EnterNewMobileScreen>{
            val route  = it.toRoute<Screen.EnterNewMobileScreen>()
            EnterNewMobileNumberScreenRoute(
                navController=navController,
                viewModel = viewModel,
                profileUpdateId = route.profileUpdateId
            )
        }

        composable<Screen.VerificationSuccessful> {
            val route = it.toRoute<Screen.VerificationSuccessful>()
            VerificationSuccessfulScreen(
                onContinueClick = {
                    viewModel.onEvent(
                        UpdateMobileViewModel.Events.OnVerificationSuccessfulScreenNextClick(profileUpdateId = route.profileUpdateId))

                },
                onBackClick = {
                  navController.popBackStack(Screen.StepsScreen, inclusive = false)
                }
            )
        }
        composable<Screen.DuplicateNumberBlocked> {
            DuplicateNumberBlockedScreen(
                onButtonClick = {
                    authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
                },
                onContactClick = { _ ->
                    viewModel. onEvent(UpdateMobileViewModel.Events.OnDuplicateBlockedContactUsClick)
                }
            )
        }

        composable<Screen.AccountBlocked> {
            MobileNumberUpdateFailedScreen(
                onButtonClick = { viewModel.onEvent(UpdateMobileViewModel.Events.OnBlockedContactClick) },
                onBackClick = {
                    viewModel.onEvent(UpdateMobileViewModel.Events.OnBlockedScreenBackClick)
                    authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
                }
            )
        }

        composable<Screen.OTPScreen>{
            val route = it.toRoute<Screen.OTPScreen>()
            OtpScreenRouteUnAuth(viewModel,route.profileUpdateId)
        }
        composable<Screen.MobileNumberUpdated>{
            MobileNumberUpdatedScreen(
                primaryButtonTitle = ResourceDisplayText(R.string.choose_pin),
                onPrimaryButtonClick = { viewModel.onEvent (UpdateMobileViewModel.Events.OnStartResetPinFlow)},
                onBackClick = { authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.FinishActivityForUpdateSuccess(false))}
            )
        }
    }

    // The indicator is composed after the NavHost, so it is drawn on top of the current screen.
    if(loading){
        TalaPage.LoadingIndicator()
    }

}
