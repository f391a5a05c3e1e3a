/*
 * Supplies a memberless implementation that Anvil binds as KycOnboardingChecker in ActivityScope.
 */
package co.fentetia.kyconboarding.core

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class KycOnboardingCheckerStub : KycOnboardingChecker
