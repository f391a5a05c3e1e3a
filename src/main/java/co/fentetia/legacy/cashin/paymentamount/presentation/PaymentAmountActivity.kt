/*
 * Hosts the screen where a user enters a payment amount, acting as a passive view. Input such as
 * amount edits, taps on the schedule header, submit and back is forwarded to the injected
 * presenter. The presenter calls back through the PaymentAmountView methods to set texts, show
 * errors, toggle the schedule and show or hide a loading dialog. onCreate injects dependencies,
 * inflates the layout and wires listeners before it reads the intent extras and starts the
 * presenter, so the views exist before the presenter drives them. Views are looked up by id on
 * each use rather than cached.
 */
package co.fentetia.legacy.cashin.paymentamount.presentation

import android.animation.ObjectAnimator
import android.graphics.PointF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannels
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.extensions.exhaustive
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.DimenIds
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.cards.TermCard
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.paymentamount.presentation.analytics.PaymentAmountAnalyticsTracker
import co.fentetia.legacy.dagger.cashin.paymentamount.PaymentAmountComponent
import co.fentetia.legacy.dialogs.LoadingDialog
import co.fentetia.legacy.model.Term
import co.fentetia.legacy.model.loancard.ScheduleModel
import co.fentetia.legacy.view.CurrencyFormattedEditText
import co.fentetia.utilities.AmountFormatter
import net.cachapa.expandablelayout.ExpandableLayout
import javax.inject.Inject

class PaymentAmountActivity : BaseActivity(), PaymentAmountView {

    @Inject
    lateinit var presenter: PaymentAmountPresenter

    @Inject
    lateinit var analytics: PaymentAmountAnalyticsTracker

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * Built on first use, so calling dismissProgressIndicator before any show still creates the
     * dialog.
     */
    private val progressDialog by lazy { LoadingDialog(this) }

    // Flips the expand arrow vertically to match the schedule's state.
    private fun toggleExpandIcon() {
        val expanded = findViewById<ExpandableLayout>(ViewIds.schedule_layout)!!.isExpanded
        // The animation runs from direction to its negation. When the layout reports expanded,
        // scaleY goes from 1 to -1 and the arrow flips; otherwise it goes from -1 to 1. The state
        // is read at call time, so this runs after the layout call.
        val direction = if (expanded) 1.0f else -1.0f
        val rotate = ObjectAnimator.ofFloat(
            findViewById<ImageView>(ViewIds.expand_icon),
            "scaleY",
            direction, -direction
        )
        rotate.start()
    }

    private fun addScheduleCard(scheduleList: List<ScheduleModel>) {
        // The list is copied into an ArrayList for Term. The card is then appended to
        // schedule_layout with a micro_plus bottom margin, no elevation and its header hidden.
        val term = Term().apply {
            setScheduleList(ArrayList(scheduleList))
        }
        val scheduleCard = TermCard(this@PaymentAmountActivity, term, false)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0,
            0,
            scheduleCard.resources.getDimensionPixelOffset(DimenIds.micro_plus)
        )
        scheduleCard.layoutParams = layoutParams
        scheduleCard.cardElevation = 0f
        scheduleCard.hideHeader()
        scheduleCard.activateAccountMode()
        findViewById<ExpandableLayout>(ViewIds.schedule_layout)!!.addView(scheduleCard)
    }

    private fun readArgumentsAndStart() {
        // Only the params and channels keys are listed as required.
        ActivityExtras.withRequiredExtras(
            this,
            arrayOf("payment_amount_params", "payment_channels")
        ) {
            val paymentAmountParams = it.getSerializable("payment_amount_params") as PaymentAmountParams
            val paymentChannels = it.getSerializable("payment_channels") as PaymentChannels
            // Bundle.getBoolean falls back to false when the waiver key is absent.
            val isCollectWaiver = it.getBoolean("is_waiver_key")
            val moneyFormat = it.getSerializable("moneyFormat") as MoneyAmountFormatPattern
            presenter.start(
                this,
                paymentAmountParams,
                paymentChannels,
                isCollectWaiver,
                moneyFormat
            )
        }
    }

    /**
     * Must run before anything touches presenter, analytics or stylesConfig, which are lateinit
     * and set only by this inject call.
     */
    private fun injectDependencies() =
        PaymentAmountComponent.Initializer.init(this).inject(this)

    private fun isTouchOutside(view: View, event: MotionEvent): Boolean {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        // Touch position translated into the coordinates of the view's parent.
        val location = PointF(event.rawX + view.left - loc[0], event.rawY + view.top - loc[1])
        // xInside and yInside are true when the touch falls outside the bounds on that axis.
        // Example: a view at screen x=100 with left=20 in its parent and a touch at rawX=90 gives
        // x=90+20-100=10, which is below left, so the touch counts as outside.
        val xInside = (location.x < view.left) || (location.x >= view.right)
        val yInside = (location.y < view.top) || (location.y > view.bottom)

        return xInside || yInside
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        // Both the up button and the toolbar navigation route through onBackPressed, which hands
        // control to the presenter.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setDisplayShowHomeEnabled(true)
        findViewById<Toolbar>(ViewIds.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initViews() {
        setupToolbar()
        findViewById<CurrencyFormattedEditText>(ViewIds.amount_input)!!.setAmountChangeListener {
            presenter.onAmountChanged()
        }
        findViewById<LinearLayout>(ViewIds.schedule_header)!!.setOnClickListener {
            // Passes the expanded state from before the tap and leaves the decision to expand or
            // collapse to the presenter.
            presenter.onScheduleToggleClicked(
                findViewById<ExpandableLayout>(ViewIds.schedule_layout)!!.isExpanded
            )
        }
        findViewById<Button>(ViewIds.submit_button)!!.setOnClickListener {
            presenter.onSubmitClicked(findViewById<CurrencyFormattedEditText>(ViewIds.amount_input)!!.amountOrNull)
        }
    }

    private fun showErrorHint(message: String) {
        findViewById<TextView>(ViewIds.amount_hint)!!.text = message
        findViewById<TextView>(ViewIds.amount_hint)!!.setTextColor(ContextCompat.getColor(this, ColorRes2.error_text))
    }

    /* View Implementation Delegates */
    override fun expandSchedule() {
        findViewById<ExpandableLayout>(ViewIds.schedule_layout)!!.e()
        // Runs after the layout call, so the arrow animation reads whatever isExpanded the layout
        // reports afterwards.
        toggleExpandIcon()
    }

    override fun setAmountValue(amount: Double) {
        findViewById<CurrencyFormattedEditText>(ViewIds.amount_input)!!.setAmount(amount)
    }

    override fun showScreenModel(screenModel: PaymentScreenModel) {
        findViewById<Toolbar>(ViewIds.toolbar)!!.title = screenModel.title
        findViewById<Button>(ViewIds.submit_button)!!.text = screenModel.buttonText
        findViewById<TextView>(ViewIds.schedule_label)!!.text = screenModel.scheduleLabel
        findViewById<CurrencyFormattedEditText>(ViewIds.amount_input)!!.setAmount(
            screenModel.amount.majorUnitAmount
        )
        // The section is shown and a card added only for ScheduleVisible; ScheduleInvisible takes
        // the section out of the layout with GONE.
        when (screenModel.schedule) {
            is ScheduleVisibility.ScheduleVisible -> {
                findViewById<LinearLayout>(ViewIds.schedule_section)!!.visibility = View.VISIBLE
                addScheduleCard(screenModel.schedule.scheduleList)
            }
            is ScheduleVisibility.ScheduleInvisible -> {
                findViewById<LinearLayout>(ViewIds.schedule_section)!!.visibility = View.GONE
            }
        }.exhaustive
    }

    override fun dismissProgressIndicator() = progressDialog.dismiss()

    /* Dispatch Touch Event */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Focus is captured before dispatch, so the check applies to the field that was focused
        // when the touch arrived, even if the dispatch moves focus.
        val view = currentFocus
        val ret = super.dispatchTouchEvent(ev)

        // Hides the keyboard when a touch ends outside the focused amount field.
        view?.let {
            if (it.id == ViewIds.amount_input) {
                // Only the release point is checked, so a drag that starts inside the field and
                // ends outside it also hides the keyboard.
                if (ev.action == MotionEvent.ACTION_UP && isTouchOutside(it, ev)) {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
        return ret
    }

    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede setTheme, which reads stylesConfig. setTheme in turn precedes
        // setContentView, so the layout is inflated with the configured theme.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutIds.activity_payment_amount_legacy)
        // Listeners are wired before the presenter starts, so anything the start triggers finds
        // the views ready.
        initViews()
        readArgumentsAndStart()
    }

    override fun showEmptyAmountError() {
        // Restores the default hint text and hint color, undoing an earlier error hint.
        findViewById<TextView>(ViewIds.amount_hint)!!.text = getString(StringIds.payment_amount_hint)
        findViewById<TextView>(ViewIds.amount_hint)!!.setTextColor(
            ContextCompat.getColor(
                this,
                ColorRes2.hint_text
            )
        )
    }

    override fun showAmountGreaterThanAllowedError() {
        val message = getString(StringIds.amount_greater_than_allowed_error)
        showErrorHint(message)
    }

    override fun showAmountLessThanAllowedError(minimumPayableAmount: Double) {
        // The minimum is formatted with the string-resource pattern, not with the moneyFormat
        // extra given to the presenter.
        val minimumAmountFormatted = AmountFormatter.formatAmount(
            this,
            minimumPayableAmount,
            getString(StringIds.money_format_pattern)
        )
        val message = getString(StringIds.amount_less_than_allowed_error, minimumAmountFormatted)
        showErrorHint(message)
    }

    override fun showProgressIndicator() = progressDialog.show()

    override fun collapseSchedule() {
        findViewById<ExpandableLayout>(ViewIds.schedule_layout)!!.c()
        toggleExpandIcon()
    }
}
