/*
 * Defines two ready-made composable lambdas that each draw SplashScreenComposable with a fixed
 * DataLoaded view state. Each one shows no language selector and no dialog, and its login,
 * register and language click handlers do nothing. Both pass the same two carousel entries, show
 * buttons, mark authentication as finished and paint the background from the splash_background
 * colour resource. They differ only in logo visibility, language mode and button layout.
 */
package co.fentetia.atlas.auth.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.splash.carousel.compose.CarrouselViewState
import co.fentetia.splash.carousel.compose.SplashDialogState
import co.fentetia.splash.carousel.compose.SplashLanguageSelectorViewState
import co.fentetia.splash.carousel.model.SplashData
import co.fentetia.splash.carousel.util.SplashButtonLayout
import mx.com.tala.R

internal val singleButtonLambda: @Composable () -> Unit = {
    SplashScreenComposable(
        viewState = SplashViewModel.ViewState.DataLoaded(
            languageSelectorViewState = SplashLanguageSelectorViewState.NoLanguageSelector,
            dialogViewState = SplashDialogState.NoDialog,
            carrouselViewState = CarrouselViewState(
                data = listOf(
                    SplashData(
                        title = "something something something",
                        body = "something something something ",
                        bgResource = R.drawable.bg_splash_1
                    ),
                    SplashData(
                        title = "something something something",
                        body = "something something something ",
                        bgResource = R.drawable.bg_splash_2
                    )
                ),
                showButtons = true,
                showLogo = false,
                languageMode = false,
                authenticationFinished = true
            ),
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        ),
        onLoginClick = {},
        onRegisterClick = {},
        onLanguageClick = {},
        modifier = Modifier.background(color = colorResource(R.color.splash_background))
    )
}

/**
 * Dual-button counterpart of singleButtonLambda: the carousel data, callbacks and modifier are the
 * same, while showLogo and languageMode are true and buttonLayout is
 * SplashButtonLayout.DUAL_BUTTONS. Neither lambda derives its state from the other, so any change
 * to the shared slides or background has to be made in both.
 */
internal val dualButtonsLambda: @Composable () -> Unit = {
    SplashScreenComposable(
        viewState = SplashViewModel.ViewState.DataLoaded(
            languageSelectorViewState = SplashLanguageSelectorViewState.NoLanguageSelector,
            dialogViewState = SplashDialogState.NoDialog,
            carrouselViewState = CarrouselViewState(
                data = listOf(
                    SplashData(
                        title = "something something something",
                        body = "something something something ",
                        bgResource = R.drawable.bg_splash_1
                    ),
                    SplashData(
                        title = "something something something",
                        body = "something something something ",
                        bgResource = R.drawable.bg_splash_2
                    )
                ),
                showButtons = true,
                showLogo = true,
                languageMode = true,
                authenticationFinished = true
            ),
            buttonLayout = SplashButtonLayout.DUAL_BUTTONS
        ),
        onLoginClick = {},
        onRegisterClick = {},
        onLanguageClick = {},
        modifier = Modifier.background(color = colorResource(R.color.splash_background))
    )
}
