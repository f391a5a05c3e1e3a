/*
 * Shows the KYC overview screen. It reads the user details and KYC document list from its
 * arguments, hands the documents to the view model, and renders the title, description, progress
 * and step list that the view model publishes. Step taps either navigate onward or ask the view
 * model to check the camera permission, and the result of a system permission request either calls
 * the granted path or navigates elsewhere with the same two arguments. Closing, by button or back
 * press, removes this screen from the back stack and opens the home destination.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicatorView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import co.fentetia.kyconboarding.presentation.models.KycOverviewSurveyInfo
import co.fentetia.utilities.view.setDebounceClickListener
import gi.R
import javax.inject.Inject
import databinding.KycOnboardingOverviewBinding as KycOverviewBinding
import li.FragmentInjector

/**
 * Also acts as the ProgressIndicatorView for the view model's loading flag, showing and dismissing
 * one lazily created dialog.
 */
class KycOverviewFragment : Fragment(), ProgressIndicatorView {

    /**
     * Set by the injection in onAttach. The viewModels delegate reads it when viewModel is first
     * accessed, so that access must come after injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var _binding: KycOverviewBinding? = null
    /**
     * Throws if read outside the view lifecycle, such as from a callback that runs after
     * onDestroyView.
     */
    private val binding: KycOverviewBinding get() = _binding!!

    private var adapter: StepsAdapter? = null
    /**
     * These two are set in onViewCreated from the arguments and reused in every outgoing
     * navigation bundle. Reading them before that throws.
     */
    private lateinit var userDetails: UserDetails
    private lateinit var kycDocument: ArrayList<KycStatusModel.KycDocument>
    private var surveyInfos: List<KycOverviewSurveyInfo>? = null

    private val viewModel: KycOverviewViewModel by viewModels { factory }

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onAttach(context: Context) {
        val helper = FragmentInjector.instance

        // Injects before calling super.onAttach, so factory is in place before the fragment goes
        // further through its lifecycle.
        helper.create(requireActivity(), requireActivity().supportFragmentManager, this).inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KycOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance stays on
        // the back stack.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, matching the single CAMERA permission requested. An
        // empty result, as when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            // On denial it passes on the same user details and document list that this screen
            // received.
            findNavController().navigate(
                R.id.kycOverviewToPermissionRationale,
                Bundle().apply {
                    putSerializable("USER_DETAILS", userDetails)
                    putSerializable("KYC_STATUS", kycDocument)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if the key is missing, so callers must supply USER_DETAILS and
        // KYC_STATUS. The onboarding flag defaults to false.
        userDetails = arguments?.getSerializable("USER_DETAILS") as UserDetails
        kycDocument =
            arguments?.getSerializable("KYC_STATUS") as ArrayList<KycStatusModel.KycDocument>
        val fromOnBoardingScreen = arguments?.getBoolean("FROM_ONBOARDING_SCREEN") ?: false
        // The adapter is still null here until initViews runs, which the safe call in the uiModel
        // observer tolerates.
        observeViewModel()
        initViews()
        viewModel.onStartWithData(kycDocument, fromOnBoardingScreen)
    }

    private fun observeViewModel() {
        // Each emission replaces the whole visible state: the step list, the two texts and the
        // progress bar.
        observe(viewModel.uiModel) { uiModel ->
            adapter?.submitList(uiModel.kycOverViewItem)
            binding.description.setText(uiModel.description)
            binding.title.setText(uiModel.title)
            binding.progressBar.progress = uiModel.progress
        }

        observe(viewModel.events) { event ->
            when (event) {
                // The system answer to RequestPermission arrives in onRequestPermissionsResult.
                // PermissionGranted goes straight to the granted path.
                KycOverviewViewModel.Event.RequestPermission -> requestCameraPermission()
                KycOverviewViewModel.Event.PermissionGranted -> onPermissionGranted()
            }
        }

        // Binds the loading flag to this fragment as the ProgressIndicatorView.
        observeProgress(viewModel.loading, this)

        observe(viewModel.surveyInfos) {
            surveyInfos = it
        }
    }

    /**
     * Takes the action code from a step tap. 0 opens the survey destination with the current
     * arguments, 1 starts the camera check in the view model, and any other code does nothing.
     */
    private fun handleSurveyAction(action: Int) {
        when (action) {
            0 -> {
                findNavController().navigate(
                    R.id.kycOverviewToSurvey,
                    Bundle().apply {
                        putSerializable("USER_DETAILS", userDetails)
                        putSerializable("KYC_STATUS", kycDocument)
                    }
                )
            }
            1 -> viewModel.checkCameraPermission()
        }
    }

    private fun navigateOnClose() {
        // Pops this screen inclusively before navigating, so going back from home does not return
        // here.
        findNavController().popBackStack(R.id.kycOverviewFragment, true)
        findNavController().navigate(
            R.id.toHomeScreen,
            Bundle().apply { putSerializable("USER_DETAILS", userDetails) }
        )
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }

    private fun initViews() {
        adapter = StepsAdapter { handleSurveyAction(it) }
        binding.stepsList.adapter = adapter

        binding.closeButton.setDebounceClickListener {
            navigateOnClose()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateOnClose()
            }
        })
    }

    private fun onPermissionGranted() {
    }

    override fun showProgressIndicator() {
        // The isAdded check stops repeated true loading values from showing the same dialog
        // instance twice.
        if (!progressDialog.isAdded) progressDialog.show(parentFragmentManager, "")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
