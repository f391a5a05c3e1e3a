/*
 * Shows the redeem dialog and sends its outcome back to the caller's callback. showRedeemDialog
 * builds a RedeemCashbackDialog that cannot be cancelled and carries the params in its arguments.
 * It then registers a fragment result listener on the injected FragmentManager, tied to the
 * injected LifecycleOwner, and only after that shows the dialog under a fixed tag. When a result
 * arrives under the request key, the listener unpacks a CashbackRedemptionResult and hands it to
 * the callback.
 */
package co.fentetia.cashback.presentation.navigation

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner

import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.callback.CashbackRedemptionResultCallback
import co.fentetia.cashback.presentation.dialog.RedeemCashbackDialog
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.showIfNotShown

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    boundType = RedeemCashbackNavigator::class,
    scope = ActivityScope::class,
)
class RedeemCashbackNavigatorImpl
@Inject
constructor(
    val fragment: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
) : RedeemCashbackNavigator {

    override fun showRedeemDialog(
        redemptionParams: RedeemCashbackParams,
        resultCallback: CashbackRedemptionResultCallback,
    ) {
        with(fragment) {
            val sheet =
                RedeemCashbackDialog().apply {
                    arguments =
                        Bundle().apply {
                            putParcelable("redemption_params", redemptionParams)
                        }
                    // Back presses and outside taps do not dismiss the dialog.
                    isCancelable = false
                }

            // The dialog reports its outcome through the fragment result API.
            setFragmentResultListener(
                "cashback_redemption_request_key",
                lifecycleOwner,
                FragmentResultListener { _, bundle ->
                    // RedeemCashbackDialog puts its result under this key.
                    @Suppress("DEPRECATION")
                    resultCallback.onResult(bundle.getParcelable<CashbackRedemptionResult>("cashback_redemption_result_key")!!)
                },
            )

            sheet.showIfNotShown(fragment, "RedeemCashbackDialog")
        }
    }
}
