/*
 * Starts a loan repayment. It first tries to open the SIM toolkit app with a payment overlay on
 * top, and falls back to the payment instructions screen. onCreate injects the view model factory
 * and passes the amount, channel type and details extras to the view model. It then asks the view
 * model to choose a path, and reacts to the events it emits. The post-Marshmallow path may first
 * send the user to the overlay-permission settings and recheck the permission in onActivityResult.
 * The pre-Marshmallow path probes several launcher component names. A chosen launch intent comes
 * back as an overlay event, which starts the toolkit and PaymentOverlayService and records the
 * launch so that onRestart can send the user home.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.LaunchPaymentEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.StartStkPostMarshmallowEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.StartStkPreMarshmallowEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.StkOverlayDataEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.ExtraDataProvider
import javax.inject.Inject

class PaymentModuleActivity : SessionTrackingActivity() {

    /**
     * The viewModels delegate reads this factory lazily, so the view model must not be touched
     * before inject runs in onCreate.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by viewModels<PaymentModuleActivityViewModel> { factory }

    /**
     * Computed on first use and cached for the life of the activity, so installing or removing the
     * toolkit later is not seen.
     */
    private val isStkInstalled by lazy {
        packageManager.getLaunchIntentForPackage("com.android.stk") != null
    }

    private fun openPaymentInstructions() {
        viewModel.navigateToPaymentInstructions()
    }

    /**
     * If the package has no launch intent, the non-null assertion throws and the catch falls back
     * to instructions. On success the view model wraps the intent in an overlay event rather than
     * this method starting it directly.
     */
    private fun launchStkApp() {
        try {
            packageManager.getLaunchIntentForPackage("com.android.stk")!!
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                .let(viewModel::postStkOverlay)
        } catch (e: Exception) {
            openPaymentInstructions()
        }
    }

    /**
     * Asks the view model which suffix matches the target SIM's slot. For example, slot 1 with
     * romanSuffixes gives "II", i.e. StkLauncherActivityII. A null or blank answer leaves whatever
     * component the intent already had.
     */
    private fun setStkComponent(intent: Intent, suffixes: Array<String>) {
        viewModel.resolveSuffix(suffixes)
            ?.takeIf { it.isNotBlank() }
            ?.let { suffix ->
                intent.component = ComponentName("com.android.stk", "com.android.stk.StkLauncherActivity$suffix")
            }
    }

    /**
     * Tries each suffix in order and stops at the first component that resolves, leaving it set on
     * the intent. On false the intent keeps the last suffix tried.
     */
    private fun resolveStkComponent(intent: Intent, suffixes: Array<String>): Boolean {
        for (suffix in suffixes) {
            intent.component = ComponentName("com.android.stk", "com.android.stk.StkLauncherActivity$suffix")
            if (intent.resolveActivityInfo(packageManager, 0) != null) return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Pairs with startActivityForResult(..., 12) below. The result code is ignored and the
            // permission is read again directly.
            12 -> {
                // Check if Draw over other apps permission has been granted
                if (Settings.canDrawOverlays(this)) {
                    launchStkApp()
                } else {
                    openPaymentInstructions()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory exists before anything can create
        // the view model.
        MPesaPaymentInstructionsComponent.createComponent(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        // Each extra is cast with as?, so a value of the wrong type becomes null instead of
        // throwing.
        ExtraDataProvider.withRequiredExtras(
            this,
            arrayOf("selected_amount", "payment_channel_type", "payment_channel_details"),
        ) {
            viewModel.setPaymentData(
                amount = it.getSerializable("selected_amount") as? Money,
                channelType = it.getSerializable("payment_channel_type") as? PaymentChannelType,
                channelDetails = it.getSerializable("payment_channel_details") as? PaymentDetails,
            )
            // Runs after setPaymentData so the stored amount is already set when an overlay event
            // is later built.
            viewModel.checkStkAvailability(this)
        }

        // events is LiveData, so the value set by checkStkAvailability before this observer is
        // registered is still delivered once the activity is active.
        observe(viewModel.events) { event ->
            when (event) {
                is StkOverlayDataEvent -> {
                    // Marked before leaving so that onRestart, on return from the toolkit, closes
                    // this screen and goes home.
                    viewModel.markStkLaunched()
                    startActivity(event.intent)
                    // The operator is fixed here; the service gets it together with the amount
                    // from the event.
                    val mnoType = MnoType.KE_SAFARICOM

                    Intent(this, PaymentOverlayService::class.java).run {
                        putExtra("mno", mnoType)
                        putExtra("amount", event.amount)
                        startService(this)
                    }
                }
                LaunchPaymentEvent -> {
                    openPaymentInstructions()
                }
                StartStkPostMarshmallowEvent -> {
                    if (isStkInstalled) {
                        if (Settings.canDrawOverlays(this)) {
                            launchStkApp()
                        } else {
                            // Opens this app's overlay-permission settings; the answer returns
                            // through onActivityResult with request code 12.
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                                .let { startActivityForResult(it, 12) }
                        }
                    } else {
                        openPaymentInstructions()
                    }
                }
                StartStkPreMarshmallowEvent -> {
                    try {
                        // Tries the plain launcher activity first, then the roman and digit
                        // suffixes chosen by SIM slot. Next it scans every roman and then every
                        // digit suffix. The first component that resolves is posted, and if none
                        // does, or anything throws, it falls back to instructions.
                        val intent = Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            action = Intent.ACTION_MAIN
                            component = ComponentName("com.android.stk", "com.android.stk.StkLauncherActivity")
                        }
                        when {
                            intent.resolveActivityInfo(packageManager, 0) != null ->
                                viewModel.postStkOverlay(intent)
                            else -> {
                                // A null suffix leaves the plain component in place, so the check
                                // below simply fails again.
                                setStkComponent(intent, romanSuffixes)
                                when {
                                    intent.resolveActivityInfo(packageManager, 0) != null ->
                                        viewModel.postStkOverlay(intent)
                                    else -> {
                                        setStkComponent(intent, digitSuffixes)
                                        when {
                                            intent.resolveActivityInfo(packageManager, 0) != null ->
                                                viewModel.postStkOverlay(intent)
                                            // These scans ignore the SIM slot and accept any
                                            // suffix that resolves.
                                            resolveStkComponent(intent, romanSuffixes) ->
                                                viewModel.postStkOverlay(intent)
                                            resolveStkComponent(intent, digitSuffixes) ->
                                                viewModel.postStkOverlay(intent)
                                            else -> openPaymentInstructions()
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        openPaymentInstructions()
                    }
                }
            }
        }
    }

    /**
     * stkStatusEvent is true only after markStkLaunched, so returning from the toolkit app ends
     * this screen instead of showing it again.
     */
    override fun onRestart() {
        super.onRestart()
        if (viewModel.stkStatusEvent.value == true) {
            viewModel.navigateHome()
            finish()
        }
    }

    /**
     * Indexed by SIM slot through resolveSuffix, so slots 0 to 3 map to entries and any higher
     * slot gets no suffix.
     */
    private companion object {
        val romanSuffixes = arrayOf("I", "II", "III", "IV")
        val digitSuffixes = arrayOf("1", "2", "3", "4")
    }
}
