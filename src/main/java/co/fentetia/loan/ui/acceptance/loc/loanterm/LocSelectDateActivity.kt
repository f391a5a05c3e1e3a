/*
 * Shows a screen where the user picks a loan term on a discrete slider of interest schedules and
 * sees the interest, total amount and due date for the chosen term. In onStart the activity reads
 * a LoanOffer and LoanTermsParams from its Intent extras and passes them to the injected
 * presenter. The presenter then calls back through the LocSelectDateView methods to fill the
 * slider, show the selected-day details, toggle the daily rate, show progress and show smart tips.
 * Slider changes, Continue, toolbar navigation and the system back button are all forwarded to the
 * presenter. Injection must run before super.onCreate, and the binding exists only once onCreate
 * has finished.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.loc.models.LocSelectDateUiModel
import co.fentetia.views.dialogue.ListOfTipsDialogue
import co.fentetia.views.dialogue.TipsDialogueModel
import co.fentetia.views.slider.DiscreteSlider
import databinding.LocSelectDateBinding
import di.DiHolder
import co.fentetia.view.extension.setVisible
import extras.readActivityExtras
import javax.inject.Inject
import money.formatMoney
import co.fentetia.common.rebrand.style.StylesConfig
import tracking.SessionTrackingFeatures
import mx.com.tala.R

class LocSelectDateActivity :
    StatesDelegationActivity(),
    LocSelectDateView,
    ListOfTipsDialogue.ListOfTipsDialogueClickListener {

    @Inject
    lateinit var presenter: LocSelectDatePresenterContract

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    private lateinit var binding: LocSelectDateBinding

    /**
     * Lazy creation makes one dialog fragment on first use, and the same instance is reused for
     * both show and dismiss.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun getActivityFeatures() = sessionTrackingFeatures

    /**
     * super is not called, so the activity does not finish itself on back; the presenter decides
     * what navigating back does.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun showSmartTip(locSelectDateUiModel: LocSelectDateUiModel) {
        // smartTips holds string resource ids, and each one is resolved to its text before being
        // handed to the dialogue.
        val messages = locSelectDateUiModel.smartTips.map { getString(it) }
        val model = TipsDialogueModel(
            getString(R.string.AccessAcceptance_Smart_Tips_Sheet_Title),
            messages,
            null,
            getString(R.string.AccessAcceptance_Smart_Tips_Sheet_Button)
        )
        ListOfTipsDialogue.newInstance(model).show(supportFragmentManager, "smart tips")
    }

    override fun showSelectedDay(
        dueDate: String,
        interestSchedule: InterestSchedule,
        moneyFormat: MoneyAmountFormatPattern,
        locSelectDateUiModel: LocSelectDateUiModel
    ) {
        // The schedule's day count is formatted into the label, so day 30 is shown through the
        // days label string.
        binding.dayCountText.text = getString(R.string.AccessAcceptance_Total_Interest_Days_Label, interestSchedule.day)
        binding.totalAmountText.text = formatMoney(
            interestSchedule.totalLoanAmount,
            moneyFormat
        )
        binding.dueDateText.text = dueDate
        // The UI model chooses which string resource to use, and the schedule's interest rate is
        // formatted into that string.
        binding.interestRateText.text = getString(locSelectDateUiModel.interestRateText, interestSchedule.interestRate)
        binding.selectedDateText.text = getString(locSelectDateUiModel.selectedDateText)
        binding.dailyInterestRate.text = getString(R.string.AccessAcceptance_Daily_Interest_Rate_Label, interestSchedule.dailyInterestRate)
    }

    private fun setupClickListeners() {
        with(binding) {
            continueButton.setOnClickListener { onContinueClicked(it) }
            toolbar.setNavigationOnClickListener { onNavigateBackClicked(it) }
        }
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinue()
    }

    private fun onNavigateBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    override fun setDailyInterestRateVisible(showRate: Boolean) {
        binding.dailyInterestRate.setVisible(showRate)
    }

    override fun showInterestSchedules(
        allowableLoanTerms: List<InterestSchedule>,
        schedule: InterestSchedule
    ) {
        // Each slider stop is drawn as a day-count label; the cast holds because the next line
        // wraps only InterestSchedule values.
        binding.slider.setFormatter { getString(R.string.AccessAcceptance_Total_Interest_Days_Label, (it as InterestSchedule).day) }
        binding.slider.setValues(allowableLoanTerms.map { DiscreteSlider.SliderValue(it) })
        binding.slider.selectValue(DiscreteSlider.SliderValue(schedule))
        // Only the day number is reported back, so the presenter must find the matching schedule
        // from the day alone.
        binding.slider.setOnValueChangedListener { presenter.onTermSelected((it.value as InterestSchedule).day) }
    }

    /**
     * Retry requests from the base activity are passed straight to the presenter.
     */
    override fun onRetry() {
        presenter.retry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate so that stylesConfig and presenter are set
        // before anything uses them.
        injectDependencies()

        super.onCreate(savedInstanceState)

        // The theme is applied before the binding is inflated, so the layout picks up the
        // configured style.
        setTheme(stylesConfig.themeResId)

        inflateBinding()
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible again, so loadOffer is called again
        // after each return from the background.
        readActivityExtras("offer extra", "loan terms params") {
            val offer: LoanOffer = it.getSerializable("offer extra") as LoanOffer
            val loanTermsParams: LoanTermsParams = it.getSerializable("loan terms params") as LoanTermsParams
            presenter.loadOffer(offer, loanTermsParams)
        }
    }

    private fun injectDependencies() {
        DiHolder.getComponent(this).inject(this)
    }

    private fun inflateBinding() {
        binding = LocSelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object IntentFactory {
        /**
         * These extra keys must match the ones read in onStart; both values are put into the
         * Intent as Serializable.
         */
        fun createIntent(context: Context, offer: LoanOffer, loanTermsParams: LoanTermsParams): Intent {
            return Intent(context, LocSelectDateActivity::class.java).apply {
                putExtra("offer extra", offer)
                putExtra("loan terms params", loanTermsParams)
            }
        }
    }
}
