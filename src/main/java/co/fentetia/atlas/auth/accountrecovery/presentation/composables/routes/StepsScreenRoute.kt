/*
 * Shows the steps screen from the view model's steps state. Both the system back press and the
 * screen's own back button call onBackClick. Next sends the phone number and whether an error
 * title is present.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.StepsScreen

@Composable
fun StepsScreenRoute(
    phoneNumber: String,
    viewModel: UpdateMobileViewModel,
    onBackClick: () -> Unit
) {
    // Catches the system back press so it acts the same as the on-screen back button.
    BackHandler { onBackClick() }
    val uiState = viewModel.getStepsScreenUiState().collectAsState()
    StepsScreen(
        uiState.value,
        {
            // The flag is true only while the state has a non-null errorTitle.
            viewModel.onEvent(
                UpdateMobileViewModel.Events.OnStepsScreenNextClick(
                    phoneNumber,
                    uiState.value.errorTitle != null
                )
            )
        },
        onBackClick
    )

}
