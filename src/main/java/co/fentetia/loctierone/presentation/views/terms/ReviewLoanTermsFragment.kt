/*
 * Shows the loan terms a user must accept before applying, and passes every user action to the
 * scoped view model. onCreateView inflates the binding, wires the checkbox and accept button, and
 * observes two LiveData streams. initViews then sets up the link handlers, starts the view model
 * with the offered amount and KYC info from the fragment arguments, and installs a back handler.
 * The view model answers through checkedLiveData, which enables or disables the accept button, and
 * termsLiveData, which fills the detail text views.
 */
package co.fentetia.loctierone.presentation.views.terms

import databinding.ReviewLoanTermsBinding
import di.ActivityComponentProvider
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.ScopedTermsViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.loctierone.presentation.views.utils.setMessageText
import co.fentetia.utilities.view.click

/**
 * Fragment displaying the loan amount, fee, and payment description along with terms and conditions
 * for the user to review and accept before applying for a loan.
 */
class ReviewLoanTermsFragment : BaseFragment<ScopedTermsViewModel>() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: ReviewLoanTermsBinding? = null

    override fun getProgressTag(): String = "ReviewLoanTermsFragment"

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView, so every
     * caller must run while the view exists.
     */
    private fun requireBinding(): ReviewLoanTermsBinding = binding!!

    /**
     * The host activity must implement ActivityComponentProvider, or this cast throws a
     * ClassCastException.
     */
    override fun onActivityAttached(activity: Activity) {
        (activity as ActivityComponentProvider).provideComponent().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Uses requireBinding, so this only works once onCreateView has set the binding.
        setLinkClickListeners()

        (arguments?.getSerializable("FRAGMENT_TYPE") as? LocTierOneFragmentType.ReviewLoanTermsFragmentType)?.let { fragmentArgs ->
            viewModel.onStartWithData(
                offeredAmount = fragmentArgs.offeredAmount,
                kycInfo = fragmentArgs.kycInfo
            )
        }

        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed. While it is
        // active, back presses go to the view model instead of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Attaching to the container is left to the fragment manager by passing false.
        binding = ReviewLoanTermsBinding.inflate(layoutInflater, container, false)
        setupClickListeners()
        observeLiveData()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupClickListeners() {

        // The checkbox never enables the button directly; the view model answers through
        // checkedLiveData.
        requireBinding().termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCheckboxChanged(isChecked)
        }

        requireBinding().termsAcceptLoanButton.click {
            viewModel.acceptLoanAction()
        }
    }

    private fun observeLiveData() {
        // This is the only place that changes the button's enabled state.
        observe(viewModel.checkedLiveData) { enabled ->
            requireBinding().termsAcceptLoanButton.isEnabled = enabled
        }
        // Each emission rewrites all eight text views from one UI model.
        observe(viewModel.termsLiveData) { termsUiModel ->
            requireBinding().termsAmountHeaderTextview.setMessageText(termsUiModel.loanAmountHeader)
            requireBinding().termsDetailsDailyFeeTextview.setMessageText(termsUiModel.loanDetailsDailyServiceFee)
            requireBinding().termsDetailsConditionalEirTextview.setMessageText(termsUiModel.effectiveInterestRate)
            requireBinding().termsDetailsConditionalAprTextview.setMessageText(termsUiModel.annualPercentageRate)
            requireBinding().termsDetailsAmountTextview.setMessageText(termsUiModel.loanDetailsAmountOffered)
            requireBinding().termsDetailsDueDateTextview.setMessageText(termsUiModel.loanDetailsDueDate)
            requireBinding().termsDetailsServiceFeeTextview.setMessageText(termsUiModel.loanDetailsTotalServiceFee)
            requireBinding().termsDetailsTotalDueTextview.setMessageText(termsUiModel.loanDetailsTotalDueAmount)
        }
    }

    private fun setLinkClickListeners() {
        requireBinding().termsPrimaryLink.setLinkClickListener { viewModel.onAgreementLinkClicked() }

        requireBinding().termsSecondaryLink.setLinkClickListener {
            viewModel.onFeesLinkClicked()
        }
    }
}
