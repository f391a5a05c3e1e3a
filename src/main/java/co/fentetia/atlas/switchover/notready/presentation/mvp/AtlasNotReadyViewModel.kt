/*
 * Declares the view-model contract for a screen: it publishes a screen state through LiveData,
 * takes the screen's click and start events, and saves and restores its state through a Bundle.
 * The screen state is a sealed, Serializable hierarchy with two variants, Blog and
 * UpdateInProgress, and both carry the isSomethingIsNotRightShown flag. Each variant has a clone
 * that changes only that flag, so callers can set it without knowing which variant is current.
 */
package co.fentetia.atlas.switchover.notready.presentation.mvp

import android.os.Bundle
import androidx.lifecycle.LiveData
import java.io.Serializable
import viewmodel.BaseViewModel
import viewmodel.OtpViewModel

abstract class AtlasNotReadyViewModel : BaseViewModel(), OtpViewModel {
    abstract val screenStateLiveData: LiveData<ScreenState>

    abstract fun onDismissClick()

    abstract fun onContinueClick()

    abstract fun onNeverShowClick()

    abstract fun onCloseClick()

    abstract fun onBackClick()

    abstract fun onViewStarts()

    abstract fun restoreState(stateBundle: Bundle?)

    abstract fun saveState(stateBundle: Bundle)

    /**
     * Serializable so that a whole state can be put into a Bundle; the flag is open so that each
     * data subclass overrides it with its own constructor property.
     */
    sealed class ScreenState(open val isSomethingIsNotRightShown: Boolean) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        data class Blog(
            override val isSomethingIsNotRightShown: Boolean,
            val appIsReadyNowVisibility: AppIsReadyNowVisibility,
        ) : ScreenState(isSomethingIsNotRightShown) {

            override fun clone(isSomethingIsNotRightShown: Boolean): Blog =
                copy(isSomethingIsNotRightShown = isSomethingIsNotRightShown)

            /**
             * Both parameters default to the current values, so a caller can change only
             * appIsReadyNowVisibility by naming it and keep the flag as it is.
             */
            fun clone(
                isSomethingIsNotRightShown: Boolean = this.isSomethingIsNotRightShown,
                appIsReadyNowVisibility: AppIsReadyNowVisibility = this.appIsReadyNowVisibility,
            ): Blog = copy(isSomethingIsNotRightShown, appIsReadyNowVisibility)

            /**
             * Implementations move NEVER_SHOWN to VISIBLE when availability is reported and leave
             * DISMISSED unchanged.
             */
            enum class AppIsReadyNowVisibility {
                DISMISSED,
                NEVER_SHOWN,
                VISIBLE
            }
        }

        data class UpdateInProgress(
            override val isSomethingIsNotRightShown: Boolean
        ) : ScreenState(isSomethingIsNotRightShown) {

            override fun clone(isSomethingIsNotRightShown: Boolean): UpdateInProgress =
                copy(isSomethingIsNotRightShown)
        }

        // Each variant returns a copy of its own type with only the flag replaced, so handlers can
        // set the flag on whatever state is current.
        abstract fun clone(isSomethingIsNotRightShown: Boolean): ScreenState
    }
}
