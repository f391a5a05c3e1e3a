/*
 * Holds ten fixed composable lambdas, each drawing FaceMatchScreen with a hard-coded
 * FaceMatchUiState and empty callbacks, so the screen can be drawn in a given state without live
 * data. The cases cover three groups. One is the standard intro with two or three face slots,
 * every bitmap null. Another is the compact state with the top app bar hidden and then shown. The
 * last is success and failure results across livenessSuccess and userAlreadyExists values. Each
 * entry is an object property set once when the object is first touched; the entries share no
 * state and can be called in any order. Back navigation, portrait-page and overlay callbacks do
 * nothing, so no entry here can move the flow on.
 */
package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.runtime.Composable

/**
 * The suppression only silences the static-analysis rule named TooManyFunctions for this object;
 * it changes no runtime behavior, and each new entry added here grows the member count that rule
 * would otherwise flag.
 */
@Suppress("TooManyFunctions")
internal object FaceMatchScreenComposableSingletons {
    /**
     * The left and right slots are set with no image (photoBitmap is null), and bottom
     * is null, so only two faces are described.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchStandardIntro(
                faces = FacesUiState(
                    left = FaceUiState(
                        headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_id,
                        photoBitmap = null
                    ),
                    right = FaceUiState(
                        headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_selfie,
                        photoBitmap = null
                    ),
                    bottom = null,
                )
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }

    /**
     * Unlike the first lambda, this one fills all three slots. The right slot carries the nfc
     * title, and the selfie title moves to bottom.
     */
    internal val lambda_2: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchStandardIntro(
                faces = FacesUiState(
                    left = FaceUiState(
                        headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_id,
                        photoBitmap = null
                    ),
                    right = FaceUiState(
                        headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_nfc,
                        photoBitmap = null
                    ),
                    bottom = FaceUiState(
                        headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_selfie,
                        photoBitmap = null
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
     * The compact state is passed without arguments, so unlike the intro entries there are no face
     * slots to fill. This is the only entry that passes false for the top app bar; the next entry
     * differs from it in that flag alone, so the pair isolates the bar's effect on the compact
     * layout.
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
    /**
     * Same compact state as the previous entry with the top app bar shown, matching the true value
     * every other entry uses.
     */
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
     * Success with livenessSuccess true. The next entry is the same except that userAlreadyExists
     * is false.
     */
    internal val lambda_5: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                livenessSuccess = true,
                userAlreadyExists = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * With the previous entry this covers userAlreadyExists both ways while livenessSuccess stays
     * true, so any difference between the two renders comes from the user flag alone.
     */
    internal val lambda_6: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                livenessSuccess = true,
                userAlreadyExists = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * Failure with livenessSuccess false. The next entry flips userAlreadyExists to true.
     */
    internal val lambda_7: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultFailure(
                livenessSuccess = false,
                userAlreadyExists = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * Failure with an existing user. This and the previous entry both keep livenessSuccess false,
     * so failure is never paired here with true or null liveness, while success is paired with
     * true and null but never false.
     */
    internal val lambda_8: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultFailure(
                livenessSuccess = false,
                userAlreadyExists = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * livenessSuccess is nullable, so null is a third value beside true and false. This lambda
     * and the next render a success result with it null, showing and hiding the error in turn.
     */
    internal val lambda_9: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                livenessSuccess = null,
                userAlreadyExists = false
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
    /**
     * Success with null liveness and an existing user. Together with the previous entry these are
     * the only two entries passing null, covering both userAlreadyExists values for that case.
     */
    internal val lambda_10: @Composable () -> Unit = {
        FaceMatchScreen(
            uiState = FaceMatchUiState.FaceMatchResultSuccess(
                livenessSuccess = null,
                userAlreadyExists = true
            ),
            isTopAppBarVisible = true,
            onNavigateBackClick = {},
            onPortraitPageVisible = {},
            onOverlayReadyToShow = {}
        )
    }
}
