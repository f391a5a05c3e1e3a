/*
 * Binds LpsInstallmentsWithdrawalNavigator to this implementation in the activity-scoped graph.
 * The class declares no members beyond the activity it holds.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.app.Activity

import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = LpsInstallmentsWithdrawalNavigator::class)
class LpsInstallmentsWithdrawalNavigatorImpl(
    internal val activity: Activity,
) : LpsInstallmentsWithdrawalNavigator
