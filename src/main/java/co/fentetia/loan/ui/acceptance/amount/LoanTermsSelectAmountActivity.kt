/*
 * Runs the loan amount picker screen. In onCreate, the activity builds its Dagger component
 * (handing it an activity-result launcher), gets the view model and inflates the layout. It then
 * wires the toolbar and the confirm button, and observes the view model's LiveData to draw the
 * header, the slider, the selected amount, the button state and the toolbar style. In onStart, it
 * reads the offers and params from the launching intent and passes them to loadOffers. Slider
 * moves go back through LoanTermsSelectAmountDisplayAvailableAmountsListener, and createIntent
 * writes the same extra keys that onStart reads.
 */
package co.fentetia.loan.ui.acceptance.amount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loans.splitio.LoanTermsAmountScreenExperimentProviderImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.rebrand.RebrandUtils
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
import co.fentetia.loan.ui.acceptance.databinding.ActivityLoanTermsAmountBinding
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setTextResOrHide
import co.fentetia.views.slider.DiscreteSlider
import java.io.Serializable
import javax.inject.Inject
import mx.com.tala.R
import progress.newProgressDialog

class LoanTermsSelectAmountActivity : StatesDelegationActivity(), WithProgressIndicator {

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: LoanTermsSelectAmountViewModel

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var loanTermsScreenExperimentProvider : LoanTermsAmountScreenExperimentProviderImpl

    lateinit var amountContentView: LoanTermsAmountControlContentView

    /**
     * The handler reads activity.viewModel only when it is invoked, so invoking it before onCreate
     * assigns viewModel throws, because the property is lateinit.
     */
    internal val resultCallback = LoanTermsSelectAmountResultHandler(this)

    /**
     * Lazy, so the dialog fragment is created on the first show or hide call rather than at
     * construction.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun showProgressIndicator() = progressDialog.show(
        supportFragmentManager,
        null
    )

    override fun hideProgressIndicator() = progressDialog.dismiss()

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher is registered first in onCreate because activity-result launchers must be
        // registered before the activity reaches STARTED. The launcher is then passed into the
        // component factory.
        val loanSimulationCallback = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoanTermsSelectAmountResultCallback(this)
        )
        // Injection and view model creation run before super.onCreate. This way, the lateinit
        // fields read by overrides such as provideActivityFeatures are already set if the
        // superclass calls them while it is being created.
        findBindings<LoanTermsSelectAmountComponent.ParentBindings>().loanTermsSelectAmountComponentFactory.create(
            this,
            supportFragmentManager,
            this,
            loanSimulationCallback
        ).inject(this)

        // Going through viewModelStore means the same view model instance survives configuration
        // changes, so observers below reattach to its existing state.
        viewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[LoanTermsSelectAmountViewModel::class.java]
        super.onCreate(savedInstanceState)
        // The theme is set after super.onCreate but before the layout is inflated, so the inflated
        // views pick up the configured style.
        setTheme(stylesConfig.themeResId)
        getLoanTermsScreenExperiment()
        amountContentView = LoanTermsAmountControlContentView()
        // Inflates with a null parent. The resulting root gets window insets applied and then
        // becomes the content view.
        amountContentView.apply {
            binding = ActivityLoanTermsAmountBinding.bind(
                layoutInflater.inflate(
                    R.layout.activity_loan_terms_amount,
                    null,
                    false
                )
            )
        }.root.also { it.applyInsets() }.also { setContentView(it) }

        with(amountContentView) {
            setSupportActionBar(toolbar)
            // Both this click and the back callback cast the view model to
            // LoanTermsSelectAmountViewModelImpl, so they rely on the factory producing that
            // class.
            toolbar.setNavigationOnClickListener { (viewModel as LoanTermsSelectAmountViewModelImpl).navigateBack() }
            confirmButton.setOnClickListener { viewModel.confirmAmount() }
        }

        // Page data on finishEvents sets the button and note texts. The note's visibility is also
        // set by the maxAmountState observer, so whichever of the two emits later decides it.
        observe(viewModel.finishEvents) { loanTermsAmountPageData ->
            with(amountContentView.binding) {
                confirmButton.setTextResOrHide(
                    loanTermsAmountPageData.continueButtonTextResId
                )

                editAmountLaterNote.setTextResOrHide(
                    loanTermsAmountPageData.editAmountLaterTextResIds
                )
            }

        }

        // A single approved amount hides the slider and the edit-later note and shows the
        // grow-your-limits text. A max amount does the reverse. Both header strings receive the
        // amount formatted without decimals.
        observe(viewModel.maxAmountState) { apprvdAmountState ->
            when (apprvdAmountState) {
                is LoanTermsSelectAmountViewModel.ApprovedAmountState.SingleApprovedAmount -> {
                    val approvedAmountText = MoneyAmountFormatter.formatMoney(
                        apprvdAmountState.amount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )

                    with(amountContentView.binding) {
                        textHeader.text = textHeader.context.getString(
                            R.string.loan_ui_acceptance_approved_for_single,
                            approvedAmountText
                        )
                        requestedLoan.setText(R.string.loan_ui_acceptance_requested_loan_single)
                        growYourLimitsText.visibility = View.VISIBLE
                        editAmountLaterNote.visibility = View.GONE
                        slider.visibility = View.GONE
                    }
                }

                is LoanTermsSelectAmountViewModel.ApprovedAmountState.MaxApprovedAmount -> {
                    val max = MoneyAmountFormatter.formatMoney(
                        apprvdAmountState.amount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )

                    with(amountContentView.binding) {
                        textHeader.text = textHeader.context.getString(
                            R.string.loan_ui_acceptance_approved_for_multiple,
                            max
                        )
                        requestedLoan.setText(R.string.loan_ui_acceptance_requested_loan_multiple)
                        growYourLimitsText.visibility = View.GONE
                        editAmountLaterNote.visibility = View.VISIBLE
                        slider.visibility = View.VISIBLE
                    }

                    // Formatter and listener are both cast to Money, so every available amount
                    // must be a Money. setValues runs before selectValue so the selected stop
                    // exists among the values. For example, available [1000, 2000, 3000] with
                    // selected 2000 gives three stops, with the middle one picked.
                    with(amountContentView.slider) {
                        setFormatter {
                            MoneyAmountFormatter.formatMoney(
                                it as Money,
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS
                            )
                        }
                        setValues(apprvdAmountState.availableAmounts.map { DiscreteSlider.SliderValue(it) })
                        selectValue(DiscreteSlider.SliderValue(apprvdAmountState.selectedAmount))
                        // The listener is replaced on each emission rather than added, so repeated
                        // max-amount states do not stack listeners.
                        setOnValueChangedListener(LoanTermsSelectAmountDisplayAvailableAmountsListener(
                            this@LoanTermsSelectAmountActivity
                        ))
                    }
                }
            }
        }

        // The number uses the SHORT pattern, and the currency sign is drawn separately from the
        // Money's own currency, so the two views always change together.
        observe(viewModel.selectedAmountLiveData) { displayedAmount ->
            with(amountContentView) {
                selectedAmount.text = MoneyAmountFormatter.formatMoney(
                    displayedAmount,
                    MoneyAmountFormatPattern.SHORT
                )
                selectedAmountCurrency.text = displayedAmount.currency.currencySign
            }
        }

        observe(viewModel.confirmEnabled) { isEnabled ->
            amountContentView.confirmButton.isEnabled = isEnabled
        }

        // CDD applies the shared rebrand toolbar style, and LOC sets explicit colours and icon.
        // Any other UiType leaves the toolbar as it was last styled.
        observe(viewModel.sliderState) { loanTermsScreen ->
            when (loanTermsScreen) {
                LoanTermsSelectAmountViewModel.UiType.CDD -> RebrandUtils.applyToolbarStyle(
                    this@LoanTermsSelectAmountActivity,
                    amountContentView.toolbar
                )
                LoanTermsSelectAmountViewModel.UiType.LOC -> {
                    val toolbar = amountContentView.toolbar
                    toolbar.setBackgroundColor(getColor(R.color.white))
                    toolbar.setTitleTextColor(getColor(R.color.default_text_color_rebrand))
                    toolbar.setNavigationIcon(R.drawable.back_icon_survey_experiment)
                }
                else -> {}
            }
        }

        observeFinishEvent(viewModel)

        // The view model's loan amount status drives the progress dialog through this activity's
        // WithProgressIndicator overrides.
        subscribeProgressLiveData((viewModel as LoanTermsSelectAmountViewModelImpl).loanAmountStatus)

        // Tied to this activity's lifecycle, this callback replaces the default back behaviour so
        // system back goes through navigateBack just like the toolbar arrow.
        onBackPressedDispatcher.addCallback(this) {
            (viewModel as LoanTermsSelectAmountViewModelImpl).navigateBack()
        }
    }

    // Only touches the provider, so a missing injection fails early.
    private fun getLoanTermsScreenExperiment(){
        loanTermsScreenExperimentProvider
    }

    /**
     * onStart runs on every return to the foreground, so this block can call loadOffers more than
     * once in the activity's life.
     */
    override fun onStart() {
        super.onStart()
        // Only the offers and params keys are listed. The cached selection is read separately as
        // nullable, and intents from createIntent always carry null there.
        ExtraDataProvider.provideExtraDataIfLaunchedForResult(
            this,
            arrayOf("optional offers", "loanTermsParams")
        ) {
            viewModel.loadOffers(
                it.getSerializable("optional offers") as List<LoanOffer>,
                it.getSerializable("cachedSelectedLoan") as LoanOffer?,
                it.getSerializable("loanTermsParams") as LoanTermsParams
            )
        }
    }

    companion object {
        /**
         * The keys written here must match the strings read in onStart, or the casts there receive
         * missing values.
         */
        fun createIntent(
            activity: Activity,
            offers: ArrayList<LoanOffer>,
            loanTermsParams: LoanTermsParams
        ) = Intent(
            activity,
            LoanTermsSelectAmountActivity::class.java
        ).also {
            // The offers are copied into a fresh ArrayList, which is Serializable and not shared
            // with the caller's list.
            it.putExtra("optional offers", ArrayList(offers))
            // The cast to Serializable? picks the putExtra(String, Serializable) overload, since a
            // bare null would match several overloads.
            it.putExtra("cachedSelectedLoan", null as Serializable?)
            it.putExtra("loanTermsParams", loanTermsParams)
        }
    }
}
