/*
 * Saves and reads the screen state in a Bundle under one fixed key using Java serialization. It
 * also supplies the single shared initial state used when nothing was saved.
 */
package co.fentetia.atlas.switchover.notready.presentation.mvp

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState

@Suppress("ktlint:standard:property-naming")
    private const val BUNDLE_KEY_SCREEN_STATE = "BUNDLE_KEY_SCREEN_STATE"

/**
 * One instance is shared across all callers. It holds only a val, so no caller can change it.
 */
private val INITIAL_STATE by lazy { ScreenState.UpdateInProgress(isSomethingIsNotRightShown = false) }

internal fun createInitialState(): ScreenState.UpdateInProgress = INITIAL_STATE

/**
 * Returns null when the key is missing or the stored value is not a ScreenState.
 */
@VisibleForTesting
internal fun Bundle.restoreScreenState(): ScreenState? =
    getSerializable(BUNDLE_KEY_SCREEN_STATE)?.let { it as? ScreenState }

@VisibleForTesting
internal fun Bundle.saveScreenState(screenState: ScreenState) {
    putSerializable(BUNDLE_KEY_SCREEN_STATE, screenState)
}
