/*
 * Anvil contributes this module to AppScope; its body and companion are empty.
 */
package co.fentetia.common.permissions.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface PermissionsModule {
	companion object
}
