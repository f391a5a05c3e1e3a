package co.fentetia.payment.plans.impl.navigation

import android.app.Activity
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in activity scope; the card's view model starts the recovery options from its Activity and intent factory.
 */
@ContributesBinding(scope = ActivityScope::class)
class RecoveriesOptionsNavigatorImpl @Inject constructor(
    val activity: Activity,
    val intentFactory: RecoveriesOptionsIntentFactory<PayableData>,
) : RecoveriesOptionsNavigator
