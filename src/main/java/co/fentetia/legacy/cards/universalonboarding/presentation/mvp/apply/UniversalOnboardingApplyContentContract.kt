/*
 * Defines how the apply card's view and presenter talk: the view passes start, apply, learn-more
 * and pause events to the presenter, which sends back string resource ids and progress display.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply

import androidx.annotation.StringRes
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

interface UniversalOnboardingApplyContentContract {

    interface Presenter {

        val view: MvpView

        fun onStart()
        fun onApplyClicked()
        fun onLearnMoreClicked()
        fun onPause()
    }

    interface View: MvpView,
            ProgressView,
            ProgressIndicator {

        fun setDescription(@StringRes descriptionTextId: Int)
        fun setApplyButtonText(@StringRes ctaTextId: Int)
    }
}
