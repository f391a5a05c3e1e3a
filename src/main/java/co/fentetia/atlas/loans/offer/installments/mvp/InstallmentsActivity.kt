/*
 * Shows a two-payment (fifty-fifty) plan next to a single-payment plan for a loan offer, and
 * passes the chosen term offer id to InstallmentsViewModel. onCreate injects and fetches the view
 * model, inflates the binding, subscribes to the installment and event LiveData, and then hands
 * the intent extras to loadInstallment. The screen is filled only when the installment LiveData
 * emits, and the activity closes only on the view model's Finished event. Which radio is checked
 * is kept across recreation as a string tag in the instance-state bundle.
 */
package co.fentetia.atlas.loans.offer.installments.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentOption
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentType
import co.fentetia.atlas.loans.offer.installments.models.InstallmentPageModel
import co.fentetia.common.mvvm.ext.observe
import component.LoanOfferComponentHolder
import databinding.ActivityInstallmentsBinding
import co.fentetia.atlas.utilities.formatMoney
import dates.formatDate
import extras.withRequiredExtras
import loanoffer.R
import java.util.Date
import javax.inject.Inject

class InstallmentsActivity : BaseActivity() {

    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: InstallmentsViewModel
    private lateinit var binding: ActivityInstallmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: binding must exist before the observers, which write to it, and the
        // observers are attached before extractIntentParams starts loading.
        initViewModel()
        super.onCreate(savedInstanceState)
        initBinding()
        observeLiveData()
        extractIntentParams()
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow does not call finish itself; the view model decides, and the activity
        // finishes when it emits Event.Finished.
        return if (item.itemId == android.R.id.home) {
            viewModel.navigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The tag is null when neither radio was checked at save time; String?.equals then returns
        // false, so both radios stay as restored by the framework.
        val selectedInstallmentTag = savedInstanceState.getString(KEY_INSTALLMENT_SELECTION)
        if (selectedInstallmentTag.equals(FIFTY_FIFTY_INSTALLMENT)) binding.fiftyFiftyInstallmentRadio.isChecked = true
        else if (selectedInstallmentTag.equals(SINGLE_INSTALLMENT)) binding.singleInstallmentRadio.isChecked = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // At most one tag is written, so if neither radio is checked the key is absent from the
        // bundle.
        if (binding.fiftyFiftyInstallmentRadio.isChecked) outState.putString(KEY_INSTALLMENT_SELECTION,
            FIFTY_FIFTY_INSTALLMENT)
        else if (binding.singleInstallmentRadio.isChecked) outState.putString(KEY_INSTALLMENT_SELECTION,
            SINGLE_INSTALLMENT)
        super.onSaveInstanceState(outState)
    }

    private fun onContinueClick(binding: ActivityInstallmentsBinding, view: View,
                                installmentPageModel: Installment) {
        // The fifty-fifty radio selects installmentOption.installmentTermOfferId and the single
        // radio selects singleTermInstallmentOfferId; with neither checked the click does nothing.
        if (binding.fiftyFiftyInstallmentRadio.isChecked) viewModel.selectTerm(installmentPageModel.installmentOption!!.installmentTermOfferId)
        else if (binding.singleInstallmentRadio.isChecked) viewModel.selectTerm(installmentPageModel.singleTermInstallmentOfferId)
    }

    /**
     * Runs on every installment emission and requires installmentOption to be non-null; the
     * listeners are rebound each time so Continue uses the latest installment.
     */
    private fun populateViews(installment: Installment) {
        populateFirstInstallment(installment.installmentOption!!)
        populateSecondInstallment(installment.installmentOption!!)
        populateSingleTermAmounts(installment)
        setClickListeners(installment)
    }

    private fun populateFirstInstallment(installmentOption: InstallmentOption) {
        binding.firstInstallmentDateText.text =
            formatInstallmentDate(installmentOption.firstInstallmentDate)
        binding.firstInstallmentAmountText.text =
            formatMoney(installmentOption.firstInstallmentAmount)
    }

    private fun populateSecondInstallment(installmentOption: InstallmentOption) {
        binding.secondInstallmentDateText.text =
            formatInstallmentDate(installmentOption.secondInstallmentDate)
        binding.secondInstallmentAmountText.text =
            formatMoney(installmentOption.secondInstallmentAmount)
    }

    private fun populateSingleTermAmounts(installment: Installment) {
        // The total comes from the two-payment option, while the single-payment amount fills both
        // its amount and total fields.
        binding.totalAmountDueText.text =
            formatMoney(installment.installmentOption!!.totalAmountDue)
        binding.singleInstallmentAmountText.text =
            formatMoney(installment.singleTermInstallmentAmount)
        binding.singleInstallmentTotalText.text =
            formatMoney(installment.singleTermInstallmentAmount)
        binding.singleInstallmentDateText.text =
            formatInstallmentDate(installment.singleTermsInstallmentDate)
    }

    /**
     * The date is formatted by formatDate and then placed into the installment_due_date string
     * resource.
     */
    private fun formatInstallmentDate(installmentDate: Date): String {
        val formattedDate = formatDate(installmentDate)
        return getString(R.string.installment_due_date, formattedDate)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun hideLoadingIndicator() {
        binding.loadingView.visibility = View.GONE
    }

    private fun initBinding() {
        binding = ActivityInstallmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        // Injection must finish before this line, because the ViewModelProvider needs the injected
        // factory.
        LoanOfferComponentHolder.component(this).inject(this)
        viewModel = ViewModelProvider(this,
            factory).get(InstallmentsViewModel::class.java)
    }

    private fun observeLiveData() {
        // Only Finished and LoadingDismissed are acted on; any other event is ignored.
        observe(this, viewModel.getInstallment(), this::populateViews)
        observe(this, viewModel.eventLiveData()) {
            if (it == InstallmentsViewModel.Event.Finished) finish()
            else if (it == InstallmentsViewModel.Event.LoadingDismissed) hideLoadingIndicator()
        }
    }

    private fun extractIntentParams() {
        withRequiredExtras(KEY_INSTALLMENT_PAGE_MODEL,
            KEY_LOAN_ID,
            INSTALLMENT_TYPE) {
            val installmentPageModel =
                intent.getSerializableExtra(KEY_INSTALLMENT_PAGE_MODEL) as InstallmentPageModel
            // The type string is required non-null here and parsed by
            // LoanInstallmentType.fromTypeName, and a missing loan id falls back to -1.
            val installmentType =
                LoanInstallmentType.fromTypeName(intent.getStringExtra(
                    INSTALLMENT_TYPE)!!)
            val loanApplicationId = intent.getLongExtra(KEY_LOAN_ID, -1)
            viewModel.loadInstallment(installmentPageModel, loanApplicationId,
                installmentType)
        }
    }

    private fun setClickListeners(installment: Installment) {
        binding.singleInstallmentRadio.setOnClickListener { view ->
            onSingleInstallmentClick(binding, view)
        }
        binding.fiftyFiftyInstallmentRadio.setOnClickListener { view ->
            onFiftyFiftyClick(binding, view)
        }
        binding.continueButton.setOnClickListener { view ->
            onContinueClick(binding, view, installment)
        }
    }

    /**
     * The two radios clear each other by hand: clicking one unchecks the other and enables
     * Continue.
     */
    private fun onSingleInstallmentClick(binding: ActivityInstallmentsBinding, view: View) {
        view.isSelected = true
        binding.fiftyFiftyInstallmentRadio.isChecked = false
        binding.continueButton.isEnabled = true
    }

    private fun onFiftyFiftyClick(binding: ActivityInstallmentsBinding, view: View) {
        view.isSelected = true
        binding.singleInstallmentRadio.isChecked = false
        binding.continueButton.isEnabled = true
    }

    /**
     * newIntent writes the same three extras that extractIntentParams reads back, with the
     * installment type kept as its raw name string.
     */
    companion object IntentFactory {
        private const val KEY_INSTALLMENT_PAGE_MODEL = "KEY_INSTALLMENT_PAGE_MODEL"
        private const val KEY_LOAN_ID = "KEY_LOAN_ID"
        private const val INSTALLMENT_TYPE = "INSTALLMENT_TYPE"
        /**
         * This key and the two tag values below are used only in the saved-state bundle, never in
         * intents.
         */
        private const val KEY_INSTALLMENT_SELECTION = "KEY_INSTALLMENT_SELECTION"
        private const val FIFTY_FIFTY_INSTALLMENT = "FIFTY_FIFTY_INSTALLMENT"
        private const val SINGLE_INSTALLMENT = "SINGLE_INSTALLMENT"

        fun newIntent(context: Context, installmentPageModel: InstallmentPageModel,
                      loanApplicationId: Long, installmentType: String): Intent {
            val intent = Intent(context, InstallmentsActivity::class.java)
            intent.putExtra(KEY_INSTALLMENT_PAGE_MODEL, installmentPageModel)
            intent.putExtra(KEY_LOAN_ID, loanApplicationId)
            intent.putExtra(INSTALLMENT_TYPE, installmentType)
            return intent
        }
    }
}
