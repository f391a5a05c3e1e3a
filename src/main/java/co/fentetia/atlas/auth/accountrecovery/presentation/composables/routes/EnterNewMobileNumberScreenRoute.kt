package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreen
import navigation.NavigationController

/**
 * Both entries are sent together on every input, so the view model can compare the number with its
 * confirmation.
 */
@Composable
fun EnterNewMobileNumberScreenRoute(
    navController: NavigationController,
    viewModel: UpdateMobileViewModel,
    profileUpdateId: Int
) {
    val state = viewModel.questionsState.collectAsState().value

    // Sends the system back gesture to the same navigateBack as the screen's own back action, so
    // both leave the same way.
    BackHandler(
        onBack = { navController.navigateBack() }
    )

    ConfirmNumberScreen(
        state.screenUiState,
        onNextClick = { viewModel.onEvent(UpdateMobileViewModel.Events.OnNewMobileNumberScreenNextClick(profileUpdateId)) },
        onNewMobileNumberInput = { number, confirmedNumber -> viewModel.onEvent(UpdateMobileViewModel.Events.OnNewMobileNumberInput(number, confirmedNumber)) },
        onBack = { navController.navigateBack() }
    )
}
