/*
 * Shows a loan offer and lets the user pick a repayment term on a discrete slider, with the
 * amount, interest, fees and excise tax for the chosen schedule. The activity holds no loan logic:
 * it passes the launch extras, slider moves, confirm and back presses to the view model, and
 * redraws from the LiveData streams it observes. Dependencies are injected and the view model
 * created before super.onCreate, then the theme is set, the binding inflated, listeners attached
 * and observers registered, and the offer is loaded in onStart. Every money display shares the
 * format pattern set from the latest UI model.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import databinding.LocSelectDateExperimentBinding
import di.DiHolder
import extras.withRequiredExtras
import tracking.SessionTrackingFeatures
import money.formatMoney
import mx.com.tala.R
import co.fentetia.common.rebrand.style.StylesConfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.views.slider.DiscreteSlider

import javax.inject.Inject

class LocSelectDateExperimentActivity : StatesDelegationActivity(), MvpView {
  @Inject
  lateinit var factory: ViewModelProvider.Factory

  private lateinit var viewModel: LocSelectDateExperimentViewModel

  @Inject
  lateinit var stylesConfig: StylesConfig

  @Inject
  lateinit var sessionTrackingFeatures: SessionTrackingFeatures

  private lateinit var binding: LocSelectDateExperimentBinding

  /**
   * Text already on screen keeps the pattern it was formatted with; a new pattern from
   * displayUiModel only affects amounts drawn afterwards.
   */
  private var amountFormatPattern = MoneyAmountFormatPattern.FULL

  /**
   * Lazy, so showProgressIndicator and dismissProgressIndicator act on the same dialog instance.
   */
  private val progressDialog: TalaProgressDialogFragment by lazy {
    TalaProgressDialogFragment.newInstance()
  }

  companion object {
    private const val OFFER_EXTRA = "offer extra"
    private const val LOAN_TERMS_PARAM_EXTRA = "loan terms params"

    /**
     * onStart reads both extras back with getSerializable and casts them, so the two keys here
     * must match the ones read there.
     */
    fun createIntent(context: Context, offer: LoanOffer, loanTermsParams: LoanTermsParams): Intent {
      return Intent(context, LocSelectDateExperimentActivity::class.java).apply {
        putExtra(OFFER_EXTRA, offer)
        putExtra(LOAN_TERMS_PARAM_EXTRA, loanTermsParams)
      }
    }
  }

  override fun getActivityFeatures() = sessionTrackingFeatures

  /**
   * super is not called, so back does not close the screen directly; it finishes only when the
   * view model emits navigateBackEvent.
   */
  override fun onBackPressed() {
    viewModel.onNavigateBack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so injected fields such as sessionTrackingFeatures are
    // already set if the base class reads them during its own onCreate.
    initViewModel()
    super.onCreate(savedInstanceState)
    // The theme is applied after super.onCreate but before the layout is inflated, so the inflated
    // views pick it up.
    setTheme(stylesConfig.themeResId)
    inflateBinding()
    setupListeners()
    observeLiveData()
  }

  override fun onStart() {
    super.onStart()

    // Runs only once both extras are present in the launching intent
    withRequiredExtras(OFFER_EXTRA, LOAN_TERMS_PARAM_EXTRA) { bundle ->
      val offer = bundle.getSerializable(OFFER_EXTRA) as LoanOffer
      val loanTermsParams = bundle.getSerializable(LOAN_TERMS_PARAM_EXTRA) as LoanTermsParams
      // onStart runs each time the screen comes back to the foreground, so loadOffer is called
      // again on every return, not only on first launch.
      viewModel.loadOffer(offer, loanTermsParams)
    }
  }

  override fun showProgressIndicator() {
    progressDialog.show(supportFragmentManager, null)
  }

  override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }

  private fun initViewModel() {
    DiHolder.getComponent(this).inject(this)
    viewModel = ViewModelProvider(this, factory)
      .get(LocSelectDateExperimentViewModel::class.java)
  }

  private fun observeLiveData() {
    bindProgressIndicator(viewModel.loading, this)
    observe(viewModel.navigateBackEvent) { finish() }
    observe(viewModel.loan, ::displayChosenAmount)
    // The emitted pair holds the full schedule list first and the preselected schedule second.
    observe(viewModel.scheduleOptions) {
      displayAvailableTerms(it.first, it.second)
    }
    observe(viewModel.uiState, ::displayUiModel)
    observe(viewModel.governmentExciseTaxAmount, ::displayGovExciseFeeAmount)
    observe(viewModel.oneTimeProcessingFeeAmount, ::displayOneTimeFeeAmount)
    observe(viewModel.scheduleSelection, ::displaySelectedInterestSchedule)
    // The pair is destructured into the UI model and the daily rate as a percentage.
    observe(viewModel.dailyInterestRate) { (uiModel, dailyInterestRatePercentage) ->
      displayInterestRate(uiModel, dailyInterestRatePercentage)
    }
  }

  private fun displayOneTimeFeeAmount(oneTimeFeeAmount: Money) {
    with(binding) {
      tvOneTimeFeeTitle.setText(R.string.one_time_fee_title)
      tvOneTimeFeeAmount.text = formatMoney(oneTimeFeeAmount, amountFormatPattern)
    }
  }

  private fun displaySelectedInterestSchedule(uiModel: SelectedInterestScheduleUiModel) {
    val schedule = uiModel.schedule()
    with(binding) {
      tvSelectedTerm.text = uiModel.termText()
      tvTotalLoanInterest.text =
        formatMoney(schedule.totalInterestAmount, amountFormatPattern)
      tvTotalLoanAmount.text =
        formatMoney(schedule.totalLoanAmount, amountFormatPattern)
      tvExciseTaxAmount.text =
        formatMoney(schedule.governmentExciseTaxAmount, amountFormatPattern)
    }
  }

  /**
   * The format pattern is stored first so the amounts drawn after it use it.
   */
  private fun displayUiModel(uiModel: LocSelectDateExperimentUiModel) {
    amountFormatPattern = uiModel.formatPattern()
    binding.tvTermTitle.text = uiModel.termTitle()
    binding.tvExciseTaxTitle.text = uiModel.exciseTaxTitle()
    // Views are only ever made visible here; a later model with the flag false leaves them as they
    // already are.
    if (uiModel.showExciseTax()) {
      binding.tvExciseTaxTitle.visibility = View.VISIBLE
      binding.tvExciseTaxAmount.visibility = View.VISIBLE
    }
    if (uiModel.showOneTimeFee()) {
      binding.tvOneTimeFeeTitle.visibility = View.VISIBLE
      binding.tvOneTimeFeeAmount.visibility = View.VISIBLE
      binding.divider5.visibility = View.VISIBLE
    }
    binding.tvFooter.text = uiModel.footerText()
  }

  private fun setupListeners() {
    binding.titleBar.setNavigationOnClickListener { viewModel.onNavigateBack() }
    binding.buttonCtaBuilderNextStepButton.setOnClickListener { viewModel.onConfirmClicked() }
  }

  private fun inflateBinding() {
    binding = LocSelectDateExperimentBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  /**
   * The formatter and the change listener both cast the slider item back to InterestSchedule, so
   * every value passed to setValues must wrap one; only the chosen day goes back to the view
   * model.
   */
  private fun displayAvailableTerms(
    days: List<InterestSchedule>,
    selectedTerm: InterestSchedule,
  ) {
    binding.discreteSliderTerm.setHintText(getString(R.string.select_term_hint))
    binding.discreteSliderTerm.setFormatter { item ->
      getString(R.string.term_days_format, (item as InterestSchedule).day)
    }
    binding.discreteSliderTerm.setValues(days.map { DiscreteSlider.SliderValue(it) })
    // The selected term is wrapped the same way as the list entries, so the slider can match it
    // against the values just set.
    binding.discreteSliderTerm.selectValue(DiscreteSlider.SliderValue(selectedTerm))
    binding.discreteSliderTerm.setOnValueChangedListener { item ->
      viewModel.onDaySelected((item.value as InterestSchedule).day)
    }
    binding.discreteSliderTerm.visibility = View.VISIBLE
  }

  private fun displayChosenAmount(chosenAmount: Money) {
    binding.tvLoanAmount.text = formatMoney(chosenAmount, amountFormatPattern)
  }

  private fun displayInterestRate(
    uiModel: LocSelectDateExperimentUiModel,
    dailyInterestRatePercentage: Double,
  ) {
    // With the one-time fee shown, the rate fills the string's format argument, e.g. 0.5 becomes
    // getString(res, 0.5); otherwise the resource text is shown as is, without the rate.
    if (uiModel.showOneTimeFee()) {
      binding.tvDailyInterestAmount.text = getString(
        uiModel.dailyInterestTextRes(),
        dailyInterestRatePercentage,
      )
    } else {
      binding.tvDailyInterestAmount.setText(uiModel.dailyInterestTextRes())
    }
  }

  /**
   * tvExciseTaxAmount is also written by displaySelectedInterestSchedule, so whichever stream
   * emits last decides what it shows.
   */
  private fun displayGovExciseFeeAmount(govExciseAmount: Money) {
    binding.tvExciseTaxAmount.text = formatMoney(govExciseAmount, amountFormatPattern)
  }
}
