/*
 * Registers the direct debit result contract with the host activity's result registry once the
 * observed lifecycle is created, and keeps the launcher in resultLauncher. Results that come back
 * go to DirectDebitResultCallback, built from the payment settings and navigator.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = DirectDebitActivityLauncher::class,
    scope = ActivityScope::class
)
class DirectDebitActivityLauncherImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: DirectDebitExternalNavigatorImpl,
    private val paymentSettings: PaymentSettingsImpl,
) : DirectDebitActivityLauncher {

    var resultLauncher: ActivityResultLauncher<DirectDebitActivity.Input>? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A registration tied to an owner must happen before that owner reaches STARTED, which is
        // why it sits in onCreate; resultLauncher stays null until then.
        this.resultLauncher = activity.activityResultRegistry.register(
            "dd_fragment_result_request_key",
            owner,
            DirectDebitActivity.ResultContract(),
            DirectDebitResultCallback(paymentSettings, navigator),
        )
    }
}
