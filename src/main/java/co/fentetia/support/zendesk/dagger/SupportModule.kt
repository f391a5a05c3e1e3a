/*
 * App-scoped support module that contributes no bindings in the code shown.
 */
package co.fentetia.support.zendesk.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@Module
@ContributesTo(AppScope::class)
interface SupportModule {

    companion object
}
