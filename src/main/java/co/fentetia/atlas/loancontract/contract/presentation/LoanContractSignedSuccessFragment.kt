/*
 * Shows the confirmation once the contract is signed. In onAttach the fragment injects itself, and
 * in onCreateView it inflates its binding. In onActivityCreated it gets the view model, observes
 * its UI events and wires the continue button. A success event reveals the success container, and
 * an email event shows a note containing the address. Continue asks the view model for the target
 * date selection details, and the view model then navigates.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import databinding.LoanContractSignedSuccessBinding
import di.LoanContractComponent
import javax.inject.Inject
import res.string
import co.fentetia.common.utilities.TextViewUtils

internal class LoanContractSignedSuccessFragment : LoanContractFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: LoanContractSignedSuccessBinding? = null

    lateinit var viewModel: LoanContractSignedSuccessViewModel

    private fun getBinding() = binding!!

    private fun observeLiveData() {
        observe(viewModel.getUiEvents()) { uiEvent ->
            when (uiEvent) {
                // SuccessEvent carries no data and is matched by equality. EmailEvent carries the
                // address and is matched by type.
                LoanContractSignedSuccessViewModel.UiEvent.SuccessEvent -> showSuccessScreen()
                is LoanContractSignedSuccessViewModel.UiEvent.EmailEvent -> showEmail(uiEvent.email)
            }
        }
    }

    private fun onContinueClicked(view: View) {
        viewModel.getTargetDateSelectionDetails()
    }

    private fun showSuccessScreen() {
        with(getBinding()) {
            successContainer.visibility = View.VISIBLE
        }
    }

    private fun showEmail(email: String) {
        with(getBinding()) {
            emailText.visibility = View.VISIBLE
            // The email is formatted into a string resource and the result is parsed as HTML, so
            // markup in the resource is rendered.
            emailText.text = TextViewUtils.fromHtmlCompat(getString(string.loan_contract_signed_success_note, email))
        }
    }

    /**
     * Back is not intercepted here. Since this fragment is the only back stack entry after
     * showSignedSuccess, back closes the activity.
     */
    override fun onBackRequested() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fetched here rather than in onAttach, and used immediately by observeLiveData, so the
        // order of these lines matters.
        viewModel = ViewModelProvider(this, factory).get(LoanContractSignedSuccessViewModel::class.java)
        observeLiveData()
        getBinding().continueButton.setOnClickListener { onContinueClicked(it) }
    }

    override fun onAttach(context: Context) {

        require(context is LoanContractStateListener) {
            "LoanContractVerifyFragment cannot he attached to context that doesn'timplement LoanContractStateListener."
        }

        // Unlike the display fragment, viewModel is not created in onAttach and stays
        // uninitialized until onActivityCreated.
        findBindings(LoanContractComponent::class.java).inject(this)

        super.onAttach(context)
        loanContractStateListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoanContractSignedSuccessBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
