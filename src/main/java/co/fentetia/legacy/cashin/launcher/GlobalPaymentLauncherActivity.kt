/*
 * Starts a payment using extras written by one of two intent builders. createIntent sends a raw
 * loan card with the tier flag false, and createAmountIntent sends an amount with the flag true.
 * onCreate injects the presenter through the dialog component, sets the layout, then passes the
 * flag, the card string and the amount to startPayment. The DeepLinkHandler overrides show and
 * dismiss a single lazily created progress dialog.
 */
package co.fentetia.legacy.cashin.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import javax.inject.Inject

class GlobalPaymentLauncherActivity : BaseActivity(), DeepLinkHandler {

    @Inject
    lateinit var presenter: GlobalPaymentPresenter

    /**
     * The dialog is built on first use, when the Activity can already serve as its context, and
     * the same instance is reused for every show and dismiss.
     */
    private val dialog: TalaProgressDialog by lazy {
        TalaProgressDialog(this)
    }

    private fun injectDependencies() {
        DaggerWrapper
                        .createDialogComponent(this)
                        .inject(this)
    }

    override fun showProgressIndicator() {
        dialog.show()
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()

        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_eighteen)

        // Bundle getters return defaults for missing keys. From createIntent the amount reads 0.0,
        // and from createAmountIntent the card reads null. For example, createAmountIntent(ctx,
        // 250.0) leads to startPayment(this, true, null, 250.0).
        ActivityExtras.bindExtras(this, IS_LOC_TIER_ONE) { extras ->
            presenter.startPayment(this,
                extras.getBoolean(IS_LOC_TIER_ONE),
                extras.getString(RAW_LOAN_CARD_KEY),
                extras.getDouble(PAYMENT_AMOUNT_KEY))
        }
    }

    companion object {

        private const val IS_LOC_TIER_ONE = "is_loc_tier_one"
        private const val RAW_LOAN_CARD_KEY = "raw_loan_card_key"
        private const val PAYMENT_AMOUNT_KEY = "payment_amount"

        @JvmStatic
        fun createIntent(context: Context, rawLoanCard: String): Intent {
            val intent = Intent(context, GlobalPaymentLauncherActivity::class.java)
            // The flag is written explicitly in both builders, so the key that onCreate binds on
            // is always present.
            intent.putExtra(IS_LOC_TIER_ONE, false)
            intent.putExtra(RAW_LOAN_CARD_KEY, rawLoanCard)
            return intent
        }

        fun createAmountIntent(context: Context, amount: Double): Intent {
            val intent = Intent(context, GlobalPaymentLauncherActivity::class.java)
            intent.putExtra(IS_LOC_TIER_ONE, true)
            intent.putExtra(PAYMENT_AMOUNT_KEY, amount)
            return intent
        }
    }
}
