/*
 * Static screen telling the user their documents are under review. Its only action, a debounced
 * continue button, asks the injected HomeNavigator to open home. Injection runs in onAttach, so
 * homeNavigator is set before any view exists.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.fentetia.utilities.view.debounceClick
import databinding.DocumentsUnderReviewBinding
import di.DocumentsInjector
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

/**
 * DocumentsUnderReviewFragment View
 *
 * Shows that the submitted documents are under review
 */
class DocumentsUnderReviewFragment : Fragment() {

    private var _binding: DocumentsUnderReviewBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var homeNavigator: HomeNavigator

    override fun onAttach(context: Context) {
        DocumentsInjector
            .create(requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DocumentsUnderReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view while the fragment instance
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueButton()
    }

    /**
     * Sets up the click listener for the continue Button, which navigates home
     */
    private fun setupContinueButton() {
        binding.continueButton debounceClick {
            homeNavigator.openHome()
        }
    }
}
