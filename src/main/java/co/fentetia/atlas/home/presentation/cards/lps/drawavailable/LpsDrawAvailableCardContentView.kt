/*
 * Shows the draw-available home card. Construction inflates the binding, injects the color
 * resolver and view-model factory, and fills the available and payoff amounts directly from the
 * status. The view model is fetched only once the view is attached, from the view tree's
 * ViewModelStoreOwner. The view then observes its state and passes it the status. Each emitted UI
 * model recolors the icon and status text, sets four texts and moves the progress guideline.
 */
package co.fentetia.atlas.home.presentation.cards.lps.drawavailable

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.databinding.LpsDrawAvailableCardBinding
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.resources.color.ColorResourceResolver
import co.fentetia.ui.home.cards.content.base.CardContentView
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsDrawAvailableCardContentView(activity: FragmentActivity, private val status: AccountStatus.DrawAvailable) : CardContentView(activity) {

    @Inject
    lateinit var colorResourceResolver: ColorResourceResolver

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDrawAvailableCardViewModel
    private val binding: LpsDrawAvailableCardBinding

    init {
        binding = LpsDrawAvailableCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Injection runs before initViews, but initViews itself needs only status and binding; the
        // injected fields are read later in handleUiModel and onAttachedToWindow.
        LpsDrawAvailableCardComponent.create(activity).inject(this)
        initViews()
    }

    private fun handleUiModel(uiModel: LpsDrawAvailableCardUiModel) {
        with(uiModel) {
            // SRC_IN keeps the icon's shape and replaces its pixels' color with the resolved tint.
            binding.statusIcon.setColorFilter(colorResourceResolver.resolve(iconTint), PorterDuff.Mode.SRC_IN)
            binding.statusText.setTextColor(colorResourceResolver.resolve(statusTextColor))
            binding.statusText.text = statusLabel
            binding.titleText.text = title
            binding.subtitleText.text = subtitle
            binding.captionText.text = caption
            // Moves the guideline to reflect the progress
            val params = (binding.progressGuideline.layoutParams as ConstraintLayout.LayoutParams)
            // guidePercent is a fraction of the parent, so a progress of 0.25 places the guideline
            // a quarter of the way along. The params are assigned back so the layout picks up the
            // change.
            params.guidePercent = progress
            binding.progressGuideline.layoutParams = params
        }
    }

    private fun initViews() = with(binding) {
        availableAmountText.text = status.availableAmount.toFormattedString()
        payoffAmountText.text = status.payoffAmount.toFormattedString()
        // The viewModel is read only when the click fires, so it relies on onAttachedToWindow
        // having set the lateinit field first.
        drawAvailableCard.setDebounceClickListener { viewModel.onCardClicked() }
    }

    private fun observeLiveData() {
        observe(viewModel.state, ::handleUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree at attach time.
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(owner, factory).get(LpsDrawAvailableCardViewModel::class.java)
        // Observation is registered before the view model receives the status.
        observeLiveData()
        viewModel.initialize(status)
    }
}
