/*
 * Shows the confirmation screen after an over-the-counter cash-out, built from the outlet name
 * passed in the launch Intent. onCreate injects dependencies first, then reads the arguments and
 * reports the view to the view model. After that it fills static texts and wires the two buttons
 * to a click listener that sends the user home. The help text carries a tappable span that opens
 * the help center. Both the Intent key and the way the Intent is built live in the companion, so
 * callers should launch through createIntent.
 */
package co.fentetia.atlas.cashout.processed.presentation

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent
import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.cashoutoptions.databinding.ActivityCashOutProcessedBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.view.extension.applyInsets
import bundle.getSerializableCompat
import javax.inject.Inject
import mx.com.tala.R

class CashOutOtcProcessedActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy; the factory lambda reads viewModelFactory, so the view model must not be touched
     * before injection in onCreate.
     */
    private val viewModel: CashOutOtcProcessedViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityCashOutProcessedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        findBindings(this, CashOutOtcProcessedActivityComponent.ParentBindings::class.java)
            .cashOutOtcProcessedActivityComponentFactory()
            .create(this)
            .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityCashOutProcessedBinding.inflate(layoutInflater)
        val root = binding.root
        root.applyInsets()
        setContentView(root)

        // Throws if the extras are missing or hold nothing under the key, so the screen cannot
        // open without an outlet name.
        val args = intent.extras?.let { bundle ->
            bundle.getSerializableCompat(CASH_OUT_OTC_PROCESSED_NAVIGATION_ARGS, CashOutOtcProcessedArgs::class.java)
        } ?: throw IllegalArgumentException("CashOutData is required to launch CashOutOtcProcessedActivity")

        // Runs on every onCreate, so a recreated activity reports the view again; the shown
        // implementation logs it to analytics.
        viewModel.handleEvent(CashOutOtcProcessedEvent.OnStartWithData(args.outletName))

        val nextButton = binding.transactButton
        val instructionTitle = binding.tvTransactionSupport
        val disclaimerTitle = binding.tvTransactionEta
        val imgGreenCheck = binding.successImage
        val titleRes = binding.tvTransactionTitle
        val subtitleRes = binding.tvTransactionMessage
        // Action code 0 marks the close button; the listener reads homeNavigator from this
        // activity.
        binding.closeButton.setOnClickListener(CashOutOtcProcessedClickListener(this, 0))
        // Without this movement method the clickable span set below would not respond to taps.
        instructionTitle.movementMethod = LinkMovementMethod.getInstance()

        imgGreenCheck.setImageResource(R.drawable.ic_cash_out_success)
        // The outlet name fills the title's format argument, e.g. an outlet named "Centro" appears
        // inside the title string.
        titleRes.text = getString(R.string.cash_out_processed_otc_title, args.outletName)
        subtitleRes.text = getString(R.string.cash_out_processed_otc_generating_qr_message)

        // getText rather than getString keeps any styling spans in the resource.
        disclaimerTitle.text = getText(R.string.cash_out_processed_otc_eta)

        // Support text with a link that opens the help center
        val supportText = getString(R.string.cash_out_processed_otc_support_body)
        val helpCenterText = getString(R.string.cash_out_processed_otc_support_link)
        // Builds text whose link part triggers openHelpCenter, coloured dark green.
        instructionTitle.text = TextViewUtils.createLinkWithActionWithSameTextColor(
            supportText,
            { helpCenterNavigator.openHelpCenter() },
            helpCenterText,
            getColor(R.color.dark_green_rebrand)
        )

        // Reminders
        binding.remindersTitle.text = getString(R.string.cash_out_processed_otc_instructions_title)
        
        // Reminder 1.
        binding.instructionTitle.text = getString(R.string.cash_out_processed_otc_instruction_1_message)
        // Reminder 2
        binding.instructionTitle2.text = getString(R.string.cash_out_processed_otc_instruction_2_message)

        // The ETA line and reminders block are forced visible, whatever the layout's default.
        disclaimerTitle.visibility = View.VISIBLE
        binding.layoutReminders.visibility = View.VISIBLE

        // The three instructionText views stay hidden; only the reminder titles carry text.
        binding.instructionText.visibility = View.GONE
        binding.instructionText2.visibility = View.GONE
        binding.instructionText3.visibility = View.GONE
        nextButton.visibility = View.VISIBLE
        
        // Action code 1 marks the next button; it also leads home.
        nextButton.setOnClickListener(CashOutOtcProcessedClickListener(this, 1))
    }

    companion object {
        /**
         * Must match on both the put in createIntent and the read in onCreate.
         */
        private const val CASH_OUT_OTC_PROCESSED_NAVIGATION_ARGS = "cash_out_otc_processed_navigation_args"

        /**
         * The way to build a launch Intent that onCreate can read back.
         */
        fun createIntent(context: FragmentActivity, args: CashOutOtcProcessedArgs): Intent {
            return Intent(context, CashOutOtcProcessedActivity::class.java).apply {
                putExtra(CASH_OUT_OTC_PROCESSED_NAVIGATION_ARGS, args)
            }
        }
    }
}
