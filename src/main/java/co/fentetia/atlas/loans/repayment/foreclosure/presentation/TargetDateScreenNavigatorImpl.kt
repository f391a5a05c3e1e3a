/*
 * Navigator for foreclosure target-date models that starts TargetDateSelectionActivity from the
 * held Activity, with the model attached as an extra.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.navigation.presentation.TargetDateScreenNavigator

class TargetDateScreenNavigatorImpl constructor(
    val activity: Activity
) : TargetDateScreenNavigator<ForeclosureTargetDateSelectionModel> {

    /** The screen reads the whole model from its "TARGET_DATE_MODEL" extra. */
    override fun navigate(model: ForeclosureTargetDateSelectionModel) {
        // Started from an Activity context, so the new screen opens in that activity's task
        // without extra flags.
        activity.startActivity(Intent(activity, TargetDateSelectionActivity::class.java).putExtra("TARGET_DATE_MODEL", model))
    }
}
