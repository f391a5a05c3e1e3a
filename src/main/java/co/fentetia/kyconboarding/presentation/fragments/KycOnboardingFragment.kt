/*
 * Shows the KYC onboarding screen, where the user either starts KYC or leaves. Dependencies are
 * injected in onAttach, and the view binding exists only between onCreateView and onDestroyView. A
 * tap on the action button asks the view model to load the KYC status. When the documents arrive,
 * the fragment navigates onward with them and with the user details it read from its arguments.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import co.fentetia.utilities.view.setOnDebouncedClickListener
import databinding.KycOnboardingBinding
import injection.KycOnboardingComponent
import kyconboarding.R
import javax.inject.Inject

class KycOnboardingFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var binding: KycOnboardingBinding? = null
    /**
     * The delegate is lazy, so the injected factory is first used when viewModel is first read in
     * onViewCreated.
     */
    private val viewModel: KycOnboardingFragmentViewModel by viewModels { factory }
    private lateinit var userDetails: UserDetails

    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private fun getBinding(): KycOnboardingBinding {
        return binding!!
    }

    override fun onAttach(context: Context) {
        // Injection must finish before viewModel is first read, since the lazy delegate needs the
        // injected factory.
        KycOnboardingComponent.create(requireActivity(), requireActivity().supportFragmentManager, this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = KycOnboardingBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding; any later getBinding call throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing or is not UserDetails. This line runs before
        // observeKycDocuments, so userDetails is set before the observer can use it.
        userDetails = arguments?.getSerializable("USER_DETAILS") as UserDetails
        getBinding().actionButton.setOnClickListener { viewModel.getKycStatusDetails() }
        // Finishes the whole host activity, not just this fragment.
        getBinding().mayBeLaterButton.setOnDebouncedClickListener { requireActivity().finish() }
        observeKycDocuments()
    }

    // Once the KYC documents are loaded, moves on with them and the user details
    private fun observeKycDocuments() {
        observe(viewModel.getKycDocuments()) {
            findNavController().navigate(
                R.id.navigationAction, Bundle().apply {
                    // The list is copied into an ArrayList because a plain List is not guaranteed
                    // to be Serializable.
                    putSerializable("KYC_STATUS", ArrayList(it))
                    putSerializable("USER_DETAILS", userDetails)
                    putBoolean("FROM_ONBOARDING_SCREEN", true)
                }
            )
        }
    }
}
