/*
 * Shows the lending flow with Navigation 3, starting from a given key. Each key type maps to a
 * screen whose view model the passed factory builds from that key; closing, leaving the flow and
 * error display go back to the caller through callbacks.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawScreen
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsScreen
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKeyImpl

/**
 * At runtime the factory must be a ViewModelFactoryWithNavKeyImpl, or the casts below throw
 * ClassCastException when an entry is first shown.
 */
@Composable
fun LendingNavDisplay(
    initialNavKey: NavKey,
    viewModelFactory: ViewModelFactoryWithNavKey,
    onClose: () -> Unit,
    onShowActionableError: (Throwable?, () -> Unit) -> Unit,
    onNavigateToLineSummary: () -> Unit,
    onNavigateToInstallmentsTerms: () -> Unit,
) {
    // Holds just the initial key; nothing here pushes to it, and back only pops.
    val backStack = rememberNavBackStack(initialNavKey)

    // removeLastOrNull makes back on an empty stack a no-op. The view model store decorator scopes
    // each viewModel call below to its entry, so the model is cleared once that entry leaves the
    // stack.
    NavDisplay(
        backStack = backStack,
        onBack = { backStack.removeLastOrNull() },
        entryDecorators =
            listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator(),
            ),
        entryProvider =
            entryProvider {
                entry<LendingDrawNavKey> { navKey ->
                    // View model is created by the factory for this navigation key
                    val viewModel =
                        viewModel<LendingDrawViewModel> {
                            (viewModelFactory as ViewModelFactoryWithNavKeyImpl)
                                .create(LendingDrawViewModel::class.java, navKey)
                        }
                    // The line-summary callback is wrapped in a lambda; the installments entry
                    // passes its callback directly.
                    LendingDrawScreen(
                        viewModel,
                        onClose,
                        { onNavigateToLineSummary() },
                        onShowActionableError,
                    )
                }

                // Built the same way as the draw entry, with this entry's key.
                entry<LendingInstallmentsNavKey> { navKey ->
                    val viewModel =
                        viewModel<LendingInstallmentsViewModel> {
                            (viewModelFactory as ViewModelFactoryWithNavKeyImpl)
                                .create(LendingInstallmentsViewModel::class.java, navKey)
                        }
                    LendingInstallmentsScreen(
                        viewModel,
                        onClose,
                        onNavigateToInstallmentsTerms,
                        onShowActionableError,
                    )
                }
            },
    )
}
