/*
 * Shows the available amount taken straight from the AccountStatus.DrawAvailable it is given, and
 * passes withdraw-button and whole-card taps to a DrawAvailableCardViewModel. Construction
 * inflates the layout, injects the factory and wires the views. The view model is fetched and
 * initialized with the same status only once the view is attached.
 */
package co.fentetia.lps.core.presentation.home.cards.drawavailable.notdrawn

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAsMoney
import co.fentetia.feature.lps.databinding.DrawAvailableNotDrawnCardBinding
import co.fentetia.feature.lps.di.home.cards.drawavailable.CoreHomeCardComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.presentation.home.cards.drawavailable.DrawAvailableCardViewModel
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsDrawAvailableNotDrawnCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.DrawAvailable
) : LpsCardContentView(activity) {

    /**
     * Declared above the init block so the layout is inflated and added as a child before
     * initViews reads it, because Kotlin runs property initializers and init blocks in declaration
     * order.
     */
    private val binding = DrawAvailableNotDrawnCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: DrawAvailableCardViewModel

    init {
        // Fills factory here, which onAttachedToWindow needs later to build the view model.
        CoreHomeCardComponent.create(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        binding.availableAmount.text = status.availableAmount.formatAsMoney()
        // The lambdas read viewModel only when clicked, so a click before the first attach hits
        // the unset lateinit and throws.
        binding.withdrawButton.setDebouncedClickListener { viewModel.onWithdrawClicked() }
        binding.drawAvailableCard.setDebouncedClickListener { viewModel.onCardClicked() }
    }

    override fun onAttachedToWindow() {
        // From here on, a ViewModelStoreOwner must exist up the view tree, or the !! below throws
        // a NullPointerException.
        super.onAttachedToWindow()
        // The view model store owner can only be found once the view is attached to its parents.
        viewModel = findViewTreeViewModelStoreOwner()!!.let { ViewModelProvider(it, factory)[DrawAvailableCardViewModel::class.java] }
        // ViewModelProvider returns one instance per owner and class, so a reattach, or another
        // card of this type under the same owner, calls initialize again on that shared instance.
        viewModel.initialize(status)
    }
}
