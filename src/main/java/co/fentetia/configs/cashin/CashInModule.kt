/*
 * Registers an empty module with Anvil under ActivityScope, and each cash-in factory takes it as
 * an argument.
 */
package co.fentetia.configs.cashin

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
class CashInModule
