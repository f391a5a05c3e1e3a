/*
 * Empty class that Anvil contributes into the AppScope component as a module.
 */
package co.fentetia.datetime

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class TodayProviderModule
