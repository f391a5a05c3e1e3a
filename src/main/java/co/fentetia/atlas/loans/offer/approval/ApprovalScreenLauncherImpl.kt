/*
 * Keeps the m0 activity given at construction and is contributed for binding in the activity
 * scope.
 */
package co.fentetia.atlas.loans.offer.approval

import androidx.fragment.app.m0

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class ApprovalScreenLauncherImpl(
    val activity: m0
)
