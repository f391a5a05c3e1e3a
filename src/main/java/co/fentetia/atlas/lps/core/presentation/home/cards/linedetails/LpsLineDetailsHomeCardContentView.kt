/*
 * Shows line-details text from a view model on a card and reports taps on the icon or the
 * description, with the due status, to that view model. The factory is injected while the card is
 * built. Attaching resolves the view model, registers the text observer and then calls onStart.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.linedetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardcontent.CardContentView
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.LineDetailsHomeCardBinding
import javax.inject.Inject
import linedetailsdi.LineDetailsComponent

@SuppressLint("ViewConstructor")
class LpsLineDetailsHomeCardContentView(
    activity: FragmentActivity,
    private val dueStatus: DueStatus
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LineDetailsHomeCardViewModel
    private val binding = LineDetailsHomeCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injects the view model factory
        LineDetailsComponent.create(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        binding.rightIconImage.setOnDebounceClickListener {
            // Both tap targets send the same due status given at construction.
            viewModel.onDetailsClicked(dueStatus)
        }

        binding.description.setOnDebounceClickListener {
            viewModel.onDetailsClicked(dueStatus)
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModelLiveData()) {
            handleUiModel(it)
        }
    }

    private fun handleUiModel(uiModel: LpsLineDetailsHomeCardUiModel) {
        // The description is the only view the UI model updates, and the observer sets it each
        // time the model changes.
        binding.description.text = uiModel.text()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no ViewModelStoreOwner is found up the view tree.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(viewModelStoreOwner, factory)[LineDetailsHomeCardViewModel::class.java]
        // The observer is registered before onStart is called, so the handler is already in place
        // for any value onStart publishes.
        observeLiveData()
        viewModel.onStart()
    }
}
