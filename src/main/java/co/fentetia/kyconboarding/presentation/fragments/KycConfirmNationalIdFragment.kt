/*
 * National ID confirmation screen that shows the ID and full name from its USER_DETAILS argument
 * and sends every exit back to the onboarding destination. Close and back navigate with
 * FROM_ONBOARDING_SCREEN true, continue sets it false, and help opens the help center through the
 * injected navigator without leaving. Injection happens in onAttach and arguments are read in
 * onViewCreated, both before initViews wires the buttons.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import co.fentetia.utilities.view.debounceClick
import databinding.KycConfirmNationalIdBinding
import di.KycInjector
import co.fentetia.support.navigator.HelpCenterNavigator
import navigation.OnboardingDestinations
import javax.inject.Inject

/**
 * Shows the National ID confirmation page
 */
class KycConfirmNationalIdFragment : Fragment() {

    private var _binding: KycConfirmNationalIdBinding? = null
    private val binding get() = _binding!!

    private lateinit var userDetails: UserDetails
    private lateinit var kycDocument: ArrayList<KycStatusModel.KycDocument>

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    override fun onAttach(context: Context) {
        KycInjector
            .create(requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KycConfirmNationalIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDetails =
            arguments?.getSerializable("USER_DETAILS") as UserDetails

        kycDocument =
            arguments?.getSerializable("KYC_STATUS") as ArrayList<KycStatusModel.KycDocument>
        initViews()
    }

    /**
     * Only forwards to navigateToNextScreen, which writes the flag unchanged into the outgoing
     * bundle.
     */
    private fun handleAction(fromOnboarding: Boolean) = navigateToNextScreen(fromOnboarding)

    private fun navigateToNextScreen(fromOnboarding: Boolean) {
        with(OnboardingDestinations.onboardingFragment) {
            // The onboarding entry is popped inclusively and then pushed again with the same user
            // details and document list, so it is rebuilt from these arguments instead of being
            // stacked twice.
            findNavController().popBackStack(this, true)
            findNavController().navigate(
                this,
                Bundle().apply {
                    putSerializable("USER_DETAILS", userDetails)
                    putSerializable("KYC_STATUS", kycDocument)
                    putBoolean("FROM_ONBOARDING_SCREEN", fromOnboarding)
                }
            )
        }
    }

    /**
     * Sets up the click listeners and shows the user's national ID and name
     */
    private fun initViews() {
        binding.closeButton debounceClick { handleAction(true) }
        binding.backButton debounceClick { handleAction(true) }
        binding.continueButton debounceClick { handleAction(false) }
        // Help uses a plain listener rather than debounceClick and keeps the user on this screen.
        binding.helpButton.setOnClickListener(::onHelpClicked)
        // nationalId is a Long, so it shows as plain decimal digits with no leading zeros.
        binding.nationalIdText.text = userDetails.nationalId.toString()
        // The names are joined by one space: firstName "A" and lastName "B" show as "A B".
        binding.nameText.text = "${userDetails.firstName} ${userDetails.lastName}"
    }

    private fun onHelpClicked(view: View) {
        helpCenterNavigator.openHelpCenter()
    }
}
