/*
 * The fragment lists loan term options for one loan offer and passes the user's choices to an
 * injected presenter. newInstance packs the offer, a list of Money amounts and LoanTermsParams
 * into a serializable argument bundle, and onViewCreated reads them back, checks their types,
 * builds the list adapter and hands the values to presenter.onOfferLoaded. The presenter answers
 * through showLoanTerms, which fills the adapter. Taps on a term or on the edit control go back to
 * the presenter.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import databinding.InstallmentLoansBinding
import di.InstallmentLoansMultiplePaymentsComponent
import javax.inject.Inject

class InstallmentLoansMultiplePaymentsFragment :
    InstallmentLoansMultiplePaymentsView,
    Fragment() {

    @Inject
    lateinit var presenter: InstallmentLoansMultiplePaymentsPresenter

    private lateinit var binding: InstallmentLoansBinding
    private lateinit var installmentLoansMultiplePaymentsAdapter: InstallmentLoansMultiplePaymentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to happen here, before onViewCreated uses the presenter. The cast to
        // InstallmentLoansSelectDateActivity throws if any other activity hosts the fragment.
        attachNavigator()
        binding = InstallmentLoansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument fails fast with IllegalStateException from error(), and a wrong type
        // fails with IllegalArgumentException from require.
        val offer = arguments?.get(OFFER_EXTRA)
            ?: error("Required argument is missing: $OFFER_EXTRA. Check newInstance() is used to create an instance.")
        require(offer is LoanOffer) {
            "Wrong type of argument: $OFFER_EXTRA. Check newInstance() is used to create an instance."
        }
        val amounts = arguments?.get(AMOUNTS_EXTRA)
            ?: error("Required argument is missing: $AMOUNTS_EXTRA. Check newInstance() is used to create an instance.")
        // Only the list type is checked here, not the element type, so the unchecked cast below
        // depends on newInstance having stored Money values.
        require(amounts is List<*>) {
            "Wrong type of argument: $AMOUNTS_EXTRA. Check newInstance() is used to create an instance."
        }
        val loanTermsParams = arguments?.get(LOAN_TERMS_PARAMS)
            ?: error("Required argument is missing: $LOAN_TERMS_PARAMS. Check newInstance() is used to create an instance.")
        require(loanTermsParams is LoanTermsParams) {
            "Wrong type of argument: $LOAN_TERMS_PARAMS. Check newInstance() is used to create an instance."
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is assigned before onOfferLoaded, so a showLoanTerms call from the presenter
        // finds it initialised. Reading a lateinit property before it is assigned throws.
        installmentLoansMultiplePaymentsAdapter = InstallmentLoansMultiplePaymentsAdapter(
            context = requireContext(),
            onItemSelected = this::itemSelected,
            onEditLoanTermClicked = this::editLoanAmount
        )
        binding.recyclerView.adapter = installmentLoansMultiplePaymentsAdapter

        // Type erasure means this cast is not checked at runtime. A non-Money element would only
        // fail later, when it is read as Money.
        @Suppress("UNCHECKED_CAST")
        presenter.onOfferLoaded(offer, amounts as List<Money>, loanTermsParams)
    }

    override fun showLoanTerms(terms: List<LoanTermUi>) {
        installmentLoansMultiplePaymentsAdapter.updateTerms(terms)
    }

    // Builds the dependency graph from the host activity and injects this fragment.
    private fun attachNavigator() {
        InstallmentLoansMultiplePaymentsComponent.init(this, activity as InstallmentLoansSelectDateActivity).inject(this)
    }

    private fun itemSelected(loanTermUi: LoanTermUi) {
        presenter.onTermSelected(loanTermUi)
    }

    private fun editLoanAmount() {
        presenter.onAmountChangeRequested()
    }

    companion object {
        /**
         * These keys are shared by newInstance and onViewCreated, so renaming one side alone
         * breaks the argument lookup.
         */
        private const val OFFER_EXTRA: String = "offer extra"
        private const val AMOUNTS_EXTRA: String = "amounts extra"
        private const val LOAN_TERMS_PARAMS: String = "loan terms params"

        fun newInstance(
            offer: LoanOffer,
            amounts: List<Money>,
            loanTermsParams: LoanTermsParams
        ): InstallmentLoansMultiplePaymentsFragment {
            val fragment = InstallmentLoansMultiplePaymentsFragment()
            val bundle = Bundle()
            bundle.putSerializable(OFFER_EXTRA, offer)
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value. ArrayList is Serializable, while the List interface does not guarantee it.
            bundle.putSerializable(AMOUNTS_EXTRA, ArrayList(amounts))
            bundle.putSerializable(LOAN_TERMS_PARAMS, loanTermsParams)
            fragment.arguments = bundle
            return fragment
        }
    }
}
