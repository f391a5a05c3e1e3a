/*
 * Screen that reads the user details and KYC document list from its arguments and offers two
 * exits: reject finishes the whole activity, while continue and the system back press both go to
 * the onboarding destination. Navigation pops that destination inclusively and then navigates to
 * it again, passing the same two arguments plus a flag marking the arrival as coming from
 * onboarding. Arguments are read in onViewCreated, before the click and back handlers that use
 * them are set up.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import co.fentetia.utilities.view.debounceClick
import databinding.CameraPermissionDeclinedBinding
import navigation.OnboardingDestinations

/**
 * Shown when the user declines the camera permission
 *
 * Gives the user the option to continue with kyc
 * or to exit the onboarding flow
 *
 */
class CameraPermissionDeclinedFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and the getter throws outside
     * that span.
     */
    private var _binding: CameraPermissionDeclinedBinding? = null
    private val binding get() = _binding!!
    private lateinit var userDetails: UserDetails
    private lateinit var kycDocument: ArrayList<KycStatusModel.KycDocument>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys must be supplied by whoever navigates here, or these non-null casts throw.
        userDetails = arguments?.getSerializable("USER_DETAILS") as UserDetails
        kycDocument = arguments?.getSerializable("KYC_STATUS") as ArrayList<KycStatusModel.KycDocument>
        setupClickListeners()
        registerBackCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CameraPermissionDeclinedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Registers a back press callback that continues the flow
     * see [onContinueClicked]
     */
    private fun registerBackCallback() {
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so back
        // is overridden only while this screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onContinueClicked()
            }
        )
    }

    /**
     * Sets up click listeners
     *
     * reject -> finishes the activity
     * continue -> navigates user to the onboarding screen (see [navigateToOnboarding])
     */
    private fun setupClickListeners() {
        binding.rejectButton debounceClick {
            requireActivity().finish()
        }
        binding.continueButton debounceClick {
            onContinueClicked()
        }
    }

    /**
     *  Navigates the user to the onboarding screen
     */
    private fun onContinueClicked() {
        navigateToOnboarding()
    }

    private fun navigateToOnboarding() {
        with(OnboardingDestinations.onboardingFragment) {
            // The inclusive pop removes the old onboarding entry and everything above it, so the
            // navigate below leaves one copy of it rather than two.
            findNavController().popBackStack(this, true)
            findNavController().navigate(
                this,
                Bundle().apply {
                    putSerializable("USER_DETAILS", userDetails)
                    putSerializable("KYC_STATUS", kycDocument)
                    putBoolean("FROM_ONBOARDING_SCREEN", true)
                }
            )
        }
    }
}
