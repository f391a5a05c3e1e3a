/*
 * Shows the new-number entry step on ConfirmNumberScreen with the step state collected from
 * UpdateMobileViewModel. Typing and the next press are sent to the view model as events, and both
 * back paths pop the navigation stack.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreen
import androidx.navigation.NavHostController

@Composable
fun EnterNewMobileNumberScreenRoute(
    navController: NavHostController,
    viewModel: UpdateMobileViewModel,
    profileUpdateId: Int
) {
    // collectAsState makes this composable recompose on each new value from getStepsState, so the
    // screen shows the current step state.
    val state = viewModel.getStepsState().collectAsState().value

    // Sends the system back gesture to the same navigateUp as the screen's own back action, so
    // both leave the same way.
    BackHandler(
        onBack = { navController.navigateUp() }
    )

    // The next-click event carries profileUpdateId from this route's argument, and both typed
    // strings are passed to the view model unchanged.
    ConfirmNumberScreen(
        state.screenUiState,
        onNextClick = { viewModel.onEvent(UpdateMobileViewModel.Events.OnNewMobileNumberScreenNextClick(profileUpdateId)) },
        onEntered = { number, confirmedNumber -> viewModel.onEvent(UpdateMobileViewModel.Events.OnNewMobileNumberInput(number, confirmedNumber)) },
        onBackClick = { navController.navigateUp() }
    )
}
