/*
 * Hosts the term-selection screen. It injects itself through the select-term subcomponent, obtains
 * a SelectTermViewModel and wires a LoanTermsRecyclerAdapter to the list. It then starts the view
 * model with the terms and loan id taken from the launching intent. Terms that the view model
 * publishes replace the adapter's list, and a Finish event closes the screen. The adapter calls
 * back into viewModel and binding when a row is clicked, so both are set before any row can be
 * shown.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.loans.offer.databinding.ActivitySelectTermBinding
import co.fentetia.atlas.loans.offer.loanterms.presentation.dagger.SelectTermComponent
import co.fentetia.atlas.loans.offer.loanterms.presentation.utils.LoanTermUiStateMapperImpl
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

class SelectTermActivity: SessionTrackingActivity() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var loanOfferUiStateMapper: LoanOfferUiStateMapperImpl

    lateinit var binding: ActivitySelectTermBinding
    internal lateinit var viewModel: SelectTermViewModel

    companion object {
        private const val KEY_LOAN_TERMS = "KEY_LOAN_TERMS"
        private const val KEY_LOAN_ID = "KEY_LOAN_ID"
    }

    private lateinit var adapter: LoanTermsRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate and before factory or loanOfferUiStateMapper are
        // read below; running it later would touch uninitialised lateinit fields.
        findBindings(SelectTermComponent.ParentBindings::class.java).selectTermComponentFactory().create(this).inject(this)

        val vmProvider =
            ViewModelProvider(this, factory)

        // The provider keys the view model by its class, so the same instance is returned across
        // configuration changes of this activity.
        viewModel = vmProvider[SelectTermViewModel::class.java]

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_term)

        // Binding to the content root only works after setContentView has put the layout in place.
        binding = ActivitySelectTermBinding.bind(findViewById(android.R.id.content))

        binding.root.applyInsets()

        setSupportActionBar(binding.toolbarView)

        // The adapter starts with an empty list, and rows appear only once the view model
        // publishes terms.
        adapter = LoanTermsRecyclerAdapter(
            this,
            this,
            LoanTermUiStateMapperImpl(
                loanOfferUiStateMapper
            ),
            listOf()
        )

        binding.termsListView.adapter = adapter

        observeLiveData()

        binding.buttonCheckLoanInformation.setDebounceClickListener { viewModel.onCheckLoanInformationClicked() }

        // Both extras are required, and a missing one throws IllegalArgumentException, so the
        // activity fails to start. The -1 default applies only when KEY_LOAN_ID is present but not
        // stored as a long.
        viewModel.initialize(
            loanTerms = if(this.intent.hasExtra(KEY_LOAN_TERMS))
                this.intent.getSerializableExtra(KEY_LOAN_TERMS) as ArrayList<LoanTerm>
            else
                throw IllegalArgumentException("Terms List missing in extras bundle for Select Terms Screen"),
            loanId = if(this.intent.hasExtra(KEY_LOAN_ID))
                this.intent.getLongExtra(KEY_LOAN_ID, -1L)
            else
                throw IllegalArgumentException("Loan Application Id missing in extras bundle for Select Terms Screen"),
        )
    }

    private fun observeLiveData() {
        observe(viewModel.terms, ::populateViews)

        observe(viewModel.events) { event ->
            when (event) {
                // Finish is the only event acted on; every other value falls through to Unit.
                SelectTermViewModel.SelectTermEvent.Finish -> finish()
                else -> Unit
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row, leaving the adapter's selectedPosition
     * unchanged.
     */
    private fun populateViews(terms: List<LoanTerm>) {
        adapter.apply {
            termsList = terms
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true without adding items, so the menu holds no entries.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button arrives as android.R.id.home. Back navigation is called on the
        // concrete SelectTermViewModelImpl, so a view model of any other type throws on the cast.
        return if (item.itemId == android.R.id.home) {
            (viewModel as SelectTermViewModelImpl).navigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
