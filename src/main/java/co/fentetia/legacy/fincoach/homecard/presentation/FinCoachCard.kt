/*
 * Home card view that shows FinCoach content for a given activity and is driven by an injected
 * presenter. Construction injects the presenter, inflates the layout and wires a debounced click
 * to the presenter, then starts the presenter. The presenter pushes content back through
 * bindContent, which fills the title, subtitle and action text views.
 */
package co.fentetia.legacy.fincoach.homecard.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.fincoach.homecard.model.FinCoachContent
import co.fentetia.fincoach.homecard.presentation.FinCoachPresenter
import co.fentetia.fincoach.homecard.presentation.FinCoachView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.components.FinCoachCardComponent
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class FinCoachCard(
    private val activity: AppCompatActivity
) : BaseCardView2(activity), FinCoachView {

    @Inject lateinit var presenter: FinCoachPresenter

    /**
     * The order matters: presenter is lateinit, so injection must run before anything touches it,
     * and the layout is inflated before onStart so content bound during start finds its text
     * views.
     */
    init {
        injectDependencies()
        setupView()
        presenter.onStart()
    }

    private fun setupView() {
        LayoutInflater.from(context).inflate(R.layout.fin_coach_card, this)
        setDebouncedClickListener(this) { presenter.onCardClicked() }
    }

    private fun injectDependencies() {
        FinCoachCardComponent.create(this, activity)
            .inject(this)
    }

    override fun bindContent(content: FinCoachContent) {
        findViewById<TextView>(R.id.fin_coach_title).text = content.title
        findViewById<TextView>(R.id.fin_coach_subtitle).text = content.subtitle
        findViewById<TextView>(R.id.fin_coach_action).text = content.actionText
    }
}
