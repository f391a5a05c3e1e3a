package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.runtime.Composable

/**
 * Each entry renders FaceMatchScreen with one fixed uiState. Every callback is an empty lambda, so
 * back navigation, page-visible and overlay-ready events have no effect.
 */
@Suppress("TooManyFunctions")
internal object FaceMatchScreenComposableSingletons {
    /**
     * The primary and comparison slots are set with no image (imagePath is null), and liveliness
     * is null, so only two faces are described.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchStandardIntro(
                facesUiState = FacesUiState(
                    primary = FaceUiState(
                        title = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_id,
                        imagePath = null
                    ),
                    comparison = FaceUiState(
                        title = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_selfie,
                        imagePath = null
                    ),
                    liveliness = null,
                )
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }

    /**
     * Unlike the first lambda, this one fills all three slots. The comparison slot carries the nfc
     * title, and the selfie title moves to liveliness.
     */
    internal val lambda_2: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchStandardIntro(
                facesUiState = FacesUiState(
                    primary = FaceUiState(
                        title = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_id,
                        imagePath = null
                    ),
                    comparison = FaceUiState(
                        title = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_nfc,
                        imagePath = null
                    ),
                    liveliness = FaceUiState(
                        title = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_selfie,
                        imagePath = null
                    ),
                )
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * FaceMatchCompact takes no arguments. This entry and the next differ only in
     * isTopAppBarVisible.
     */
    internal val lambda_3: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchCompact,
            isTopAppBarVisible = false,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchCompact,
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * Success with shouldShowTerminate true. The next entry is the same except that hideError is
     * false.
     */
    internal val lambda_5: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                shouldShowTerminate = true,
                hideError = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    internal val lambda_6: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                shouldShowTerminate = true,
                hideError = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * Failure with shouldShowTerminate false. The next entry flips hideError to true.
     */
    internal val lambda_7: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultFailure(
                shouldShowTerminate = false,
                hideError = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    internal val lambda_8: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultFailure(
                shouldShowTerminate = false,
                hideError = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * shouldShowTerminate is nullable, so null is a third value beside true and false. This lambda
     * and the next render a success result with it null, showing and hiding the error in turn.
     */
    internal val lambda_9: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                shouldShowTerminate = null,
                hideError = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    internal val lambda_10: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                shouldShowTerminate = null,
                hideError = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
}
