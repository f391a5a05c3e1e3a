/*
 * Supplies a member-less implementation of RailsStatusRequirement, built by injection and
 * contributed to the activity-scope graph through Anvil.
 */
package co.fentetia.atlas.loans.card.delegates.railsrequirement

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class RailsStatusRequirementImpl @Inject constructor() : RailsStatusRequirement
