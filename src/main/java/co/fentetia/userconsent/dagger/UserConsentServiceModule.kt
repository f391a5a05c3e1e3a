/*
 * Empty Dagger module that Anvil adds to the AppScope component.
 */
package co.fentetia.userconsent.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(AppScope::class)
@Module
class UserConsentServiceModule
