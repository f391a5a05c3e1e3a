/*
 * Shows the help center card. The view is bound on creation and released on destroy, and debounced
 * card taps go to a HelpCenterViewModel built from the injected factory.
 */
package co.fentetia.home.learntab.helpcenter

import resources.R
import databinding.HelpCenterBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

internal class HelpCenterFragment @Inject constructor(
    viewModelFactory: ViewModelFactory
) : Fragment(R.layout.help_center) {

    /**
     * The view model is created on first access and scoped to this fragment. It is built through
     * HelpCenterViewModel.provideFactory with the injected factory.
     */
    private val viewModel: HelpCenterViewModel by viewModels { HelpCenterViewModel.provideFactory(viewModelFactory) }

    private var binding: HelpCenterBinding? = null

    private fun requireBinding(): HelpCenterBinding {
        return requireNotNull(binding)
    }

    private fun setupCardClick() {
        requireBinding().helpCenterCard.setDebounceClickListener {
            viewModel.onHelpCardClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the destroyed view be freed while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HelpCenterBinding.bind(view)

        // This must run after binding is assigned, because requireBinding fails while it is null.
        setupCardClick()
    }
}
