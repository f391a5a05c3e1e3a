/*
 * Shows a line-details card whose description text comes from the model emitted by
 * LineDetailsHomeCardViewModel.uiModel(). Taps on the icon or the description go to the view model
 * together with the DueStatus given at construction. Construction inflates the layout and injects
 * the factory. On attach, the view model is fetched from the tree's store owner, the observer is
 * registered, and then onStart is called.
 */
package co.fentetia.lps.core.presentation.home.cards.linedetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.feature.lps.databinding.LineDetailsHomeCardBinding
import co.fentetia.feature.lps.di.home.cards.linedetails.LineDetailsComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsLineDetailsHomeCardContentView(
        activity: FragmentActivity,
        private val dueStatus: DueStatus
) : LpsCardContentView(activity) {

    /**
     * Placed before init so initViews finds the inflated views, since initializers run in
     * declaration order.
     */
    private val binding = LineDetailsHomeCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LineDetailsHomeCardViewModel

    init {
        LineDetailsComponent.create(activity).inject(this)
        initViews()
    }

    private fun handleUiModel(uiModel: LpsLineDetailsHomeCardUiModel) {
        // Runs on every emitted model, so the text follows the latest one.
        binding.description.text = uiModel.description()
    }

    private fun initViews() {
        // Both targets send the same dueStatus. They depend on viewModel having been set by a
        // prior attach, or the lateinit access throws.
        binding.rightIconImage.setDebouncedClickListener { viewModel.onDetailsClicked(dueStatus) }
        binding.description.setDebouncedClickListener { viewModel.onDetailsClicked(dueStatus) }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel(), ::handleUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model store owner can only be found once the view is attached to its parents.
        viewModel = findViewTreeViewModelStoreOwner()!!.let { ViewModelProvider(it, factory)[LineDetailsHomeCardViewModel::class.java] }
        // The observer is registered before onStart, so whatever onStart emits already has a
        // handler. A reattach repeats both steps on the same owner-scoped instance.
        observeLiveData()
        viewModel.onStart()
    }
}
