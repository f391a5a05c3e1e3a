/*
 * Anvil contributes this empty class as the activity-scoped binding for
 * CreditCoverClickEventDataMapper, so any injection of that interface gets it.
 */
package co.fentetia.loan.ui.acceptance.analytics.data.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = CreditCoverClickEventDataMapper::class, scope = ActivityScope::class)
class CreditCoverClickEventDataMapperImpl: CreditCoverClickEventDataMapper
