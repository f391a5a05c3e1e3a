/*
 * Binds LoanNotApprovedLauncher in the activity scope to this class, which holds the constructor's
 * activity and adds no behaviour.
 */
package co.fentetia.atlas.loans.notapproved

import androidx.fragment.app.m0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class LoanNotApprovedLauncherImpl(val activity: m0) : LoanNotApprovedLauncher
