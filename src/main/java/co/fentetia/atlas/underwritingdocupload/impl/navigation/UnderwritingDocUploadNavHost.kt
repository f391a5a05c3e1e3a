/*
 * Builds the navigation graph for the underwriting document upload flow, which opens on the
 * Takeover destination. Each screen is added by an extension function on the graph builder and
 * receives the shared NavHostController, so screens can move between one another, plus a
 * closeActivity callback that ends the whole flow. Two kinds of view-model factory are handed out:
 * takeover and selection get the plain ViewModelProvider.Factory, while options, success and
 * preview get the factory that also supplies a SavedStateHandle.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.documentUploadOptionsScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.documentSelectionScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.success.documentUploadSuccessScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.takeoverScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.verify.documentPreviewScreen
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle

@Composable
fun UnderwritingDocUploadNavHost(
    navController: NavHostController,
    viewModelFactory: ViewModelProvider.Factory,
    viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandle,
    closeActivity: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The startDestination alone picks the first screen shown, so the order of the registrations
    // below does not change where the flow begins.
    NavHost(
        navController = navController,
        startDestination = UnderwritingDocUploadDestination.Takeover,
        modifier = modifier,
    ) {
        takeoverScreen(
            viewModelFactory = viewModelFactory,
            closeActivity = closeActivity,
            navController = navController,
            modifier = modifier,
        )

        documentSelectionScreen(
            viewModelFactory = viewModelFactory,
            closeActivity = closeActivity,
            navController = navController,
            modifier = modifier,
        )

        documentUploadOptionsScreen(
            factory = viewModelFactoryWithSavedStateHandle,
            closeActivity = closeActivity,
            navController = navController,
            modifier = modifier,
        )

        // No navController is passed here, so closeActivity is the only exit callback this screen
        // receives.
        documentUploadSuccessScreen(
            factory = viewModelFactoryWithSavedStateHandle,
            modifier = modifier,
            closeActivity = closeActivity,
        )

        documentPreviewScreen(
            viewModelFactoryWithSavedStateHandle,
            closeActivity = closeActivity,
            navController,
        )
    }
}
