/*
 * Home card that shows a line-details description for one account and forwards taps to a view
 * model. The constructor builds a fresh subcomponent and injects the ViewModelProvider factory. It
 * also wires two click listeners. Each time the view attaches to a window, it gets the view model
 * from the tree's ViewModelStoreOwner, observes UI models into the description text and hands over
 * the account. The click handlers depend on that attach having happened first.
 */
package co.fentetia.atlas.lps.cards.linedetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardLineDetailsBinding
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsLineDetailsHomeCardContentView(
    activity: FragmentActivity,
    private val dueStatus: DueStatus,
    private val lpsAccount: LpsAccount
) : LpsCardContentView(activity) {

    /**
     * The binding is inflated with attachToParent set to true, so the layout is already a child of
     * this card when construction finishes.
     */
    private val binding = HomeCardLineDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: LpsLineDetailsHomeCardViewModel

    init {
        // Injection happens here so that factory is set before onAttachedToWindow reads it.
        activity.findBindings(LpsLineDetailsCardComponent.ParentBindings::class.java)
            .getComponentFactory()
            .createComponent(activity)
            .inject(this)

        // The icon and the description both send the description text currently on screen. Because
        // viewModel is read only at click time, these listeners need a prior onAttachedToWindow to
        // have assigned it.
        binding.rightIconImage.setDebounceClickListener {
            viewModel.onViewDetailsClicked(
                dueStatus = dueStatus,
                description = binding.description.text.toString()
            )
        }

        binding.description.setDebounceClickListener {
            viewModel.onViewDetailsClicked(
                dueStatus = dueStatus,
                description = binding.description.text.toString()
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This requires a ViewModelStoreOwner in the view tree; the !! throws if none is found.
        val viewModelProvider = this.findViewTreeViewModelStoreOwner()!!.run {
            ViewModelProvider(this, factory)
        }

        // The store returns the same instance on each reattach. The factory must supply a concrete
        // subclass, because this key is abstract.
        viewModel = viewModelProvider[LpsLineDetailsHomeCardViewModel::class]

        observe(viewModel.getUiModels()) {
            binding.description.text = it.description
        }

        // This runs on every attach and rebuilds the description from the account passed at
        // construction.
        viewModel.setLpsAccount(lpsAccount)
    }
}
