package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentOverlayServiceComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.findBindings
import co.fentetia.preferences.SecuritySettings
import mx.com.tala.R

/**
 * While the SIM toolkit is open, shows the operator's business number and the amount to pay over
 * it (the payment module screen starts it with the "mno" and "amount" extras); a tap closes it.
 */
class PaymentOverlayService : Service() {

    lateinit var securitySettings: SecuritySettings

    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    private var overlay: TextView? = null

    override fun onCreate() {
        super.onCreate()
        findBindings(PaymentOverlayServiceComponent.ParentBindings::class.java)
            .paymentOverlayServiceComponentFactory()
            .createComponent(this)
            .inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mno = intent?.getSerializableExtra("mno") as? MnoType ?: MnoType.KE_SAFARICOM
        val amount = intent?.getSerializableExtra("amount") as? Money
        removeOverlay()
        val view = TextView(this).apply {
            text = getString(R.string.payment_overlay_details, mno.businessAccountNumber, amount?.let { format(it) } ?: "")
            setBackgroundResource(R.color.payment_overlay_background)
            setOnClickListener { stopSelf() }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP }
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
        overlay = view
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeOverlay()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun removeOverlay() {
        overlay?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        overlay = null
    }
}
