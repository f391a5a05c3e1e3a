/*
 * Builds the root of the cash-in category list screen: a full-size Box holding a Scaffold with a
 * snackbar host, a top bar and a body chosen by the state's subtype. Loading shows a spinner.
 * Loaded shows the list and also the channel bottom sheet, which is fed by the input-account and
 * confirm-details models and their actions. None renders nothing. The snackbar host state defaults
 * to one remembered across recompositions, and a caller can pass its own to show messages on it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelBottomSheet

@Suppress("FunctionName")
@Composable
fun CashInCategoryListScreen(
    uiState: CashInCategoryListUiState,
    uiActions: CashInCategoryListUiAction,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // The title is read from the base state before the Scaffold, so Loading, Loaded and None all
    // supply the top bar title.
    val topBarTitle = uiState.topBarTitle
    Box(modifier = modifier.fillMaxSize()) {
        Scaffold(
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
            topBar = {
                TopBar(
                    title = topBarTitle,
                    onNavigationClick = uiActions.onNavigationClick
                )
            },
            content = { padding ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    when (uiState) {
                        is CashInCategoryListUiState.Loading -> LoadingUi(padding = padding)
                        is CashInCategoryListUiState.Loaded -> {
                            LoadedUi(
                                uiState = uiState,
                                uiActions = uiActions,
                                padding = padding
                            )
                            // The bottom sheet exists only inside the Loaded branch, so moving to
                            // Loading or None removes it from composition. The source string names
                            // this screen to the sheet.
                            CashInChannelBottomSheet(
                                uiState = uiState.inputAccountUiModel,
                                uiActions = uiActions.inputAccountUiActions,
                                qrUiState = uiState.confirmDetailsUiModel,
                                qrUiActions = uiActions.confirmDetailsUiActions,
                                source = "CashInCategoryListScreen",
                            )
                        }

                        is CashInCategoryListUiState.None -> {
                            /* If state is NONE, all dialogs must be dismissed */
                        }
                    }
                }
            }
        )
    }
}
