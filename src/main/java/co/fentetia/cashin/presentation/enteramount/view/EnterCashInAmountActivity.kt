/*
 * Shows a screen where the user types a cash-in amount, with a currency label placed on either
 * side of the amount field. onCreate injects dependencies and reads the required screen parameters
 * from the intent extras. It hands them to the view model, then renders each UI state the view
 * model emits. An Initial state rebuilds the field layout with ConstraintSet chains, attaches a
 * formatting text watcher that reports edits back to the view model, and caps the input length.
 * The CTA button, system back and toolbar home all delegate to the view model.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent
import co.fentetia.cashin.databinding.ActivityEnterCashInAmountBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import mx.com.tala.R

class EnterCashInAmountActivity : StatesDelegationActivity() {
    companion object {
        private const val EXTRA_SCREEN_PARAMETERS =
            "extra_enter_cash_in_amount_screen_parameters"

        /**
         * Builds the launch intent; onCreate requires the parameters stored under
         * EXTRA_SCREEN_PARAMETERS to be non-null, so callers must not pass null here.
         */
        fun createIntent(
            context: Activity,
            screenParameters: EnterCashInAmountScreenParameters?,
        ): Intent {
            return Intent(context, EnterCashInAmountActivity::class.java).apply {
                putExtra(EXTRA_SCREEN_PARAMETERS, screenParameters)
            }
        }
    }

    private lateinit var binding: ActivityEnterCashInAmountBinding

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory producer is a lambda, so the injected factory is read only on first access to
     * viewModel, which happens after injectDependencies in onCreate.
     */
    private val viewModelLazy = viewModels<EnterCashInAmountViewModel>(
        factoryProducer = { factory },
    )
    private val viewModel by viewModelLazy

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the one returned
        // by provideActivityFeatures, are set before base-class setup can read them.
        EnterCashInAmountActivityComponent.injectDependencies(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEnterCashInAmountBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Registering an always-enabled callback replaces the default finish-on-back with
        // viewModel.navigateBack.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        ExtraDataProvider.withRequiredExtras(this, EXTRA_SCREEN_PARAMETERS) { extras ->
            val intentParams: EnterCashInAmountScreenParameters? =
                BundleCompat.getParcelable(
                    extras,
                    EXTRA_SCREEN_PARAMETERS,
                    EnterCashInAmountScreenParameters::class.java,
                )
            // Throws IllegalArgumentException with this message when the parcelable extra is
            // absent or null.
            requireNotNull(intentParams) { "screen parameter not passed" }

            // Copies every screen parameter into the view model; the amount, currency and captions
            // shown later come from the states it emits.
            viewModel.updateParameters(
                outstandingBalance = intentParams.outstandingBalance,
                maxPaymentAmount = intentParams.maxPaymentAmount,
                loanId = intentParams.loanId,
                product = intentParams.product,
                cashInFlow = intentParams.cashInFlow,
                amountToPay = intentParams.amountToPay,
                moneyFormat = intentParams.moneyFormat,
            )
            binding.proceedWithPaymentButton.setDebounceClickListener {
                viewModel.onCtaClicked()
            }
            // Initial sets up the whole field, InvalidAmountState shows the message and
            // AmountNormalState hides it, leaving the typed text untouched in both.
            observe(viewModel.uiState) { state ->
                when (state) {
                    is EnterCashInAmountUiState.Initial -> {
                        // The color passed here is applied only as the field's hint color.
                        applyPaymentFieldUi(
                            amountFormatted = state.formattedAmount,
                            amountColor = getColor(R.color.dark_green_30),
                            currencyLabelText = state.currencyText,
                            currencyOnLeft = state.isCurrencyOnLeft,
                            allowDecimals = state.allowDecimals,
                        )
                        binding.caption.text = state.amountToPayCaption
                        binding.toolbarTitle.text = state.title
                        binding.proceedWithPaymentButton.text = state.ctaText
                        // Runs after the field is filled; the cap depends on the currency text
                        // length, so a longer label leaves fewer characters for the amount.
                        updateMaxAmountLength(state.currencyText)
                        focusAmountField()
                    }

                    is EnterCashInAmountUiState.InvalidAmountState -> {
                        binding.errorMessage.setVisible(true)
                        binding.errorMessage.text = state.message
                    }

                    is EnterCashInAmountUiState.AmountNormalState -> {
                        binding.errorMessage.setVisible(false)
                    }
                }
            }

            observeFinishEvent(viewModel)
        }
    }

    /**
     * Created on first read, at addCallback in onCreate; it routes back presses to the same
     * navigateBack used by the toolbar home button.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigateBack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button follows the same path as system back; returning true marks the
            // item as handled.
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Total character budget shared by the currency text and the amount; updateMaxAmountLength
     * subtracts the currency text length from it, and it stays 0 unless injection sets it.
     */
    @Inject
    var maxAmountLength = 0

    /** Sets the amount and currency label text, makes the order of CURRENCY AMOUNT/AMOUNT CURRENCY
     * and attaches a [CurrencyAmountTextWatcher]. */
    private fun applyPaymentFieldUi(
        amountFormatted: String,
        @ColorInt amountColor: Int,
        currencyLabelText: String,
        currencyOnLeft: Boolean,
        allowDecimals: Boolean,
    ) {
        val root = binding.root
        val labels = binding.currencyLabel.id
        val amount = binding.amount.id
        // Converts 8 dp to pixels; at density 2.625 this gives 21 px, and toInt truncates any
        // fraction.
        val margin = (8 * root.resources.displayMetrics.density).toInt()
        // Starts from the layout's current constraints with only the two views' horizontal links
        // removed, so the side chosen below replaces any earlier arrangement.
        val constraintSet = ConstraintSet().applyBaseConstraints(
            constraintLayout = root,
            labels = labels,
            amount = amount,
        )
        if (currencyOnLeft) {
            constraintSet.placeLabelLeftOfAmount(labels, amount, margin)
        } else {
            constraintSet.placeLabelRightOfAmount(labels, amount, margin)
        }
        // The label and amount move only once applyTo writes the new constraints to root's
        // children.
        constraintSet.applyTo(root)

        binding.currencyLabel.text = currencyLabelText
        // The watcher is attached before setText so the initial amount also passes through it and
        // reaches onAmountChanged.
        binding.amount.addTextChangedListener(
            CurrencyAmountTextWatcher(
                editText = binding.amount,
                currency = viewModel.currency,
                allowDecimals = allowDecimals,
                onAmountChanged = viewModel::onAmountChanged,
            ),
        )
        binding.amount.setText(amountFormatted)
        // Puts the cursor after the last character; a null text gives position 0.
        binding.amount.setSelection(binding.amount.text?.length ?: 0)
        binding.amount.setHintTextColor(amountColor)
    }

    private fun updateMaxAmountLength(newText: String) {
        // Example: with maxAmountLength 12 and currency text "MXN", the field accepts at most 9
        // characters. Assigning filters replaces any filters set earlier on the field.
        val maxLengthWithoutSymbol = (maxAmountLength - newText.length)
        binding.amount.filters = arrayOf<InputFilter>(LengthFilter(maxLengthWithoutSymbol))
    }

    private fun focusAmountField() {
        binding.amount.requestFocus()
    }

    /** Constrains the #labels view to right of the #amount view,
     * that is, right of labels attached to the END of the amount view,
     * with the amount view as the head of a packed chain.*/
    private fun ConstraintSet.placeLabelRightOfAmount(
        labels: Int,
        amount: Int,
        @Px margin: Int,
    ): ConstraintSet {
        // The mutual links between amount and labels form a horizontal chain between the parent
        // edges, with amount first in start-to-end order and so the head.
        connect(amount, START, PARENT_ID, START)
        connect(amount, END, labels, START, margin)
        connect(labels, START, amount, END, margin)
        connect(labels, END, PARENT_ID, END)
        // ConstraintLayout reads the chain style from the head, so it is set on amount; packed
        // keeps both views together, centered between the parent edges.
        getConstraint(amount).layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED
        return this
    }

    /** Constrains the #labels view to left of the #amount view,
     * that is, left of labels attached to the START of the amount view,
     * with the labels view as the head of a packed chain.*/
    private fun ConstraintSet.placeLabelLeftOfAmount(
        labels: Int,
        amount: Int,
        @Px margin: Int,
    ): ConstraintSet {
        // Same chain as placeLabelRightOfAmount with the order swapped, so labels comes first and
        // becomes the head.
        connect(labels, START, PARENT_ID, START)
        connect(labels, END, amount, START, margin)
        connect(amount, START, labels, END, margin)
        connect(amount, END, PARENT_ID, END)
        // The style is set on labels because it is now the head of the chain.
        getConstraint(labels).layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED
        return this
    }

    /** Clones [constraintLayout] and clears the horizontal constraints of [labels] and [amount]. */
    private fun ConstraintSet.applyBaseConstraints(
        constraintLayout: ConstraintLayout,
        labels: Int,
        amount: Int,
    ): ConstraintSet {
        // clone copies the constraints of every child of constraintLayout, so vertical constraints
        // and other views keep their current values.
        clone(constraintLayout)

        // Clearing both horizontal sides first stops links from a previous call, possibly for the
        // other side, from surviving into the new chain.
        clear(labels, START)
        clear(labels, END)

        clear(amount, START)
        clear(amount, END)

        return this
    }
}
