/*
 * Binds this bodiless class as the activity-scope CashOutTalaCardFlow, so the interface alone
 * supplies its behaviour.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.cashoutoptions.cashout.options.CashOutTalaCardFlow
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = CashOutTalaCardFlow::class, scope = ActivityScope::class)
class CashOutTalaCardFlowImpl : CashOutTalaCardFlow
