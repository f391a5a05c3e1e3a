/*
 * Renders the application-stage card. The constructor inflates the layout into this view, fills it
 * from the given view state, and wires the apply button to hand the same application data back to
 * the listener. bindCardState runs only from init, so showing a different state needs a new view.
 */
package co.fentetia.lps.core.presentation.home.cards.application

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.feature.lps.databinding.LpsApplicationCardBinding
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.utilities.view.setDebounceClickListener

@SuppressLint("ViewConstructor")
class LpsApplicationCardContentView(
    activity: FragmentActivity,
    private val applicationListener: ApplicationListener,
    private val applicationData: AccountStatus.Application,
    private val applicationCardViewState: ApplicationCardViewState
) : LpsCardContentView(activity) {

    /**
     * Passing this as the parent with attach set to true makes the inflated layout a child of this
     * view.
     */
    private val binding = LpsApplicationCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setDebounceClickListener(binding.applyButton) { applicationListener.onApplyClicked(applicationData) }
        bindCardState()
    }

    private fun bindCardState() {
        // Every state field is a resource id: two drawables for the icon and two string resources
        // for the text.
        binding.icon.setBackgroundResource(applicationCardViewState.iconBackground)
        binding.icon.setImageResource(applicationCardViewState.icon)
        binding.title.setText(applicationCardViewState.title)
        binding.description.setText(applicationCardViewState.description)
    }
}
