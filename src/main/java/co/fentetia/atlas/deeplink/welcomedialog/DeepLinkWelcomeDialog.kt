/*
 * Shows the welcome dialog and records analytics through its view model. onAttach injects the
 * view-model factory before anything reads viewModel, and logs a view. The click handler logs the
 * loan request, then posts a fragment result so the parent can react. Finally it dismisses.
 */
package co.fentetia.atlas.deeplink.welcomedialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent
import co.fentetia.atlas.deeplink.databinding.DialogReferralWelcomeBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class DeepLinkWelcomeDialog : SafelyDisplayedDialogFragment() {
    /**
     * The factoryProducer reads the lateinit factory, so viewModel must not be touched before
     * injection in onAttach. Otherwise the read throws UninitializedPropertyAccessException.
     */
    private val viewModel: DeepLinkWelcomeDialogViewModel by viewModels(factoryProducer = { factory })

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: DialogReferralWelcomeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findBindingsInFragment(this, DeepLinkWelcomeDialogComponent.ParentBindings::class.java)
            .deepLinkWelcomeDialogComponentFactory()
            .create(requireActivity())
            .inject(this)
        // This runs on every attach, so a recreated dialog logs another view event.
        viewModel.trackViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Keeps the binding for onViewCreated, which runs after this and relies on it being set.
        return DialogReferralWelcomeBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The tracking call comes before dismiss, so the event is recorded while the view model is
        // still reachable.
        binding!!.referralWelcomeButton.setDebounceClickListener {
            viewModel.trackLoanRequested()
            // Tells the parent that the user chose to request a loan
            setFragmentResult("DeepLinkWelcomeDialog apply LOAN", Bundle())
            dismiss()
        }
    }

    companion object
}
