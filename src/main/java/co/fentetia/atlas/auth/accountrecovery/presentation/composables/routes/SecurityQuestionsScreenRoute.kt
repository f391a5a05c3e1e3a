/*
 * Shows one page of security questions from the view model's event state and turns each page
 * callback into a view-model event. Every callback reads uiState.value when it runs, so it uses
 * the current page and flags at that moment. The unknown-failure dialog and the recently-updated
 * screen are drawn over the questions while their flags are set, and both end the flow through
 * authFlowAction with Finish.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import co.fentetia.atlas.auth.accountrecovery.model.QuestionAndAnswer
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.QuestionScreen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.RecentlyUpdatedScreen
import androidx.navigation.NavHostController

@Composable
fun SecurityQuestionsScreenRoute(
    phoneNumber: String,
    navController: NavHostController,
    viewModel: UpdateMobileViewModel,
    authFlowAction: (PhoneNumberUpdateActivity.AuthFlowActions) -> Unit
) {
    // collectAsState recomposes this route whenever the view model's state flow emits a new value.
    val uiState = viewModel.getEventsState().collectAsState()
    // Each page gets its own group, so page content is recreated when the page changes
    key(uiState.value.currentPage) {
        val questionsUiState = uiState.value.questionsUiState
        // The callbacks are, in order: a single edited answer, the Next click with all inputs, and
        // back. Next sends a flag that is true only when the current page equals
        // getProfileUpdateId().
        QuestionScreen(
            questionsUiState,
            { questionAndAnswer: QuestionAndAnswer ->
                viewModel.onEvent(
                    UpdateMobileViewModel.Events.OnInterMediateUpdateRequest(
                        uiState.value.currentPage,
                        questionAndAnswer
                    )
                )
            },
            { inputs: List<QuestionAndAnswer> ->
                viewModel.onEvent(
                    UpdateMobileViewModel.Events.OnQuestionScreenNextClick(
                        phoneNumber,
                        uiState.value.currentPage == viewModel.getProfileUpdateId(),
                        uiState.value.currentPage,
                        inputs
                    )
                )
            },
            {
                // Page 1 leaves the route by popping the navigation back stack. On any other page
                // the view model handles back, so page 3 sends OnQuestionScreenBackClick(3).
                if (uiState.value.currentPage == 1) {
                    navController.popBackStack()
                } else {
                    viewModel.onEvent(
                        UpdateMobileViewModel.Events.OnQuestionScreenBackClick(
                            uiState.value.currentPage
                        )
                    )
                }
            }
        )
        // This dialog stays up as long as unknownFailure is true. Closing it finishes the flow.
        if (uiState.value.unknownFailure) {
            UnknownFailureDialog {
                authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)
            }
        }
        if (uiState.value.recentlyUpdated) {
            RecentlyUpdatedScreen(
                {
                    viewModel.onEvent(UpdateMobileViewModel.Events.OnContactUsClick)
                },
                {
                    // The view model learns of the dismissal before the Finish action goes to the
                    // caller.
                    viewModel.onEvent(UpdateMobileViewModel.Events.RecentlyUpdatedDialogDismissed)
                    authFlowAction(PhoneNumberUpdateActivity.AuthFlowActions.Finish)

                }
            )
        }
    }
}
