/*
 * Shows one application card from a view state computed elsewhere and passes apply taps to the
 * listener, along with the application data the card was built with. Content is bound once during
 * construction, so showing a different state needs a new view.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.application

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import cardview.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.utilities.view.debounceClick
import databinding.LpsApplicationCardBinding

@SuppressLint("ViewConstructor")
internal class LpsApplicationCardContentView(
    activity: FragmentActivity,
    private val applicationListener: LpsApplicationCardListener,
    private val applicationData: AccountStatus.Application,
    private val applicationCardViewState: LpsApplicationCardViewState
) : CardContentView(activity) {

    /**
     * Inflating with attachToParent set to true adds the card layout as a child of this view, so
     * no separate addView call is needed.
     */
    private val binding = LpsApplicationCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            applyButton.debounceClick {
                applicationListener.onApplyClicked(applicationData)
            }
        }
        bindViewState()
    }

    private fun bindViewState() {
        binding.run {
            cardIcon.setBackgroundResource(applicationCardViewState.backgroundRes)
            cardIcon.setImageResource(applicationCardViewState.iconRes)
            cardTitle.text = applicationCardViewState.title
            dueDate.text = applicationCardViewState.description
        }
    }
}
