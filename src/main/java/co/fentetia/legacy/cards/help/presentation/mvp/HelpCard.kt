/*
 * Injects the card's presenter through a component built from this activity and view, inflates the
 * support card layout into itself, and forwards debounced clicks to onCardClicked.
 */
package co.fentetia.legacy.cards.help.presentation.mvp

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class HelpCard(activity: AppCompatActivity) : BaseCardView2(activity), HelpCardContract.View {

    @Inject lateinit var presenter: HelpCardContract.Presenter

    init {
        // Must run before the listener is set, because the bound reference
        // presenter::onCardClicked reads the lateinit presenter right away.
        injectDependencies(activity)
        LayoutInflater.from(activity).inflate(LayoutIds.SUPPORT_CARD, this)
        setOnDebounceClickListener(presenter::onCardClicked)
    }

    private fun injectDependencies(activity: Activity) {
        DaggerWrapper.createHelpCardComponent(activity, this).inject(this)
    }
}
