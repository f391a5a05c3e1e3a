package co.fentetia.atlas.auth.biometrics.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

/**
 * Hosts the enrollment flow, starting at the setup screen. Each destination reports to the view
 * model once it is shown, and only the success screen sends its button clicks there.
 */
@Composable
fun BiometricsEnrollmentNavigation(
    viewModel: BiometricsSetupViewModel,
    onStartBiometricAuth: () -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onBiometricFlowFinish: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = Screen.SetupScreen,
        modifier = modifier
    ) {
        composable<Screen.SetupScreen> {
            // Keyed on Unit, so the event fires once each time this destination enters
            // composition, not on recomposition. Returning to it fires it again.
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnSetUpSectionLoaded)
            }
            
            BiometricsSetupScreen(
                onStartBiometricAuth = onStartBiometricAuth,
                onBiometricFlowFinish = onBiometricFlowFinish
            )
        }
        
        composable<Screen.SuccessScreen> {
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnSuccessSectionLoaded)
            }
            
            BiometricsSuccessScreen(
                onDoneClick = {
                    viewModel.onEvent(BiometricsSetupViewModel.Event.OnSuccessDoneClicked)
                }
            )
        }
        
        composable<Screen.FailureScreen> { backStackEntry ->
            val screen = backStackEntry.toRoute<Screen.FailureScreen>()
            
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnErrorSectionLoaded)
            }
            
            BiometricsFailureScreen(
                onStartBiometricAuth = onStartBiometricAuth,
                onBiometricFlowFinish = onBiometricFlowFinish,
                mode = screen.mode
            )
        }
    }
}
