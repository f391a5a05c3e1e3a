/*
 * Resolves a Screen to an Android action by its type. Activity screens and recoveries screens
 * start activities, and the CIBIL info screen shows a dialog built on the current activity. Any
 * other Screen raises an IllegalArgumentException that names it.
 */
package co.fentetia.atlas.navigation

import android.app.Activity
import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.atlas.android.core.presentation.Screen
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.navigation.presentation.dialogs.CibilInfoDialogFactory
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class NavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val recoveriesOptionsIntentFactory: RecoveriesOptionsIntentFactory<PayableData>
): Navigator {
    override fun navigate(screen: Screen) {
        // This check runs first, and every ActivityScreen is cast to
        // KycRejectedWithoutRetryScreen, so that object is the only ActivityScreen this branch can
        // start.
        if (screen is ActivityScreen) {
            activity.startActivity((screen as KycRejectedWithoutRetryScreen).createIntent(activity))
        } else if (screen is CibilInfoScreen) {
            CibilInfoDialogFactory.buildCibilInfoDialog(activity).show()
        } else if (screen is RecoveriesScreen) {
            val rpa = screen.recoveriesProductAvailability
            val paymentInfo = screen.payableData
            val destination = screen.destination
            // The destination passes through unchanged, and the factory stores it as an intent
            // extra.
            val startActivityIntent = recoveriesOptionsIntentFactory.buildIntent(rpa, paymentInfo, destination)
            activity.startActivity(startActivityIntent)
        } else {
            throw IllegalArgumentException("No implementation provided to start $screen")
        }
    }
}
