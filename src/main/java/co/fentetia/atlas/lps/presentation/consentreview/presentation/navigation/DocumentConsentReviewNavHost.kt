/*
 * Hosts the document consent review screens in a Compose NavHost. It starts at the route the
 * caller supplies and hands the view model factory, close callback and error callback to
 * documentConsentReviewGraph, which builds the destinations.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.navigation.NavigationRoute

@Composable
fun DocumentConsentReviewNavHost(
    navController: NavHostController,
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    startDestination: NavigationRoute,
    onClose: (Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
) {
    // The host uses the caller's controller, so the caller drives back and forward navigation
    // here.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        documentConsentReviewGraph(
            viewModelFactory = viewModelFactory,
            onClose = onClose,
            onActionableError = onActionableError,
        )
    }
}
