package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.app.Activity
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.navigation.presentation.TargetDateScreenNavigator

/**
 * Navigator for the foreclosure target-date flow. It keeps the Activity it was constructed with.
 */
class TargetDateScreenNavigatorImpl constructor(
    val activity: Activity
) : TargetDateScreenNavigator<ForeclosureTargetDateSelectionModel> {

}
