/*
 * Exposes the cash-out dependency module, contributed to AppScope.
 */
package co.fentetia.configs.cashout

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class CashOutModule
