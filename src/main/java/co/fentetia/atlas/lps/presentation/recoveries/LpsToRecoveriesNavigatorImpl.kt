/*
 * Binds LpsToRecoveriesNavigator in activity scope to a class that only holds an activity and a
 * recoveries intent factory typed on PayableData, and declares no methods of its own.
 */
package co.fentetia.atlas.lps.presentation.recoveries

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LpsToRecoveriesNavigator::class, scope = ActivityScope::class)
class LpsToRecoveriesNavigatorImpl @Inject constructor(
    internal val fragmentActivity: FragmentActivity,
    internal val recoveriesIntentFactory: RecoveriesOptionsIntentFactory<PayableData>,
) : LpsToRecoveriesNavigator
