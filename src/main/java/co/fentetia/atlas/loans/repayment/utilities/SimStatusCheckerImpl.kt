/*
 * Registers SimStatusCheckerImpl as the activity-scoped SimStatusChecker binding; it only holds
 * the Context it was given.
 */
package co.fentetia.atlas.loans.repayment.utilities

import android.content.Context

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class SimStatusCheckerImpl(
    val context: Context
) : SimStatusChecker
