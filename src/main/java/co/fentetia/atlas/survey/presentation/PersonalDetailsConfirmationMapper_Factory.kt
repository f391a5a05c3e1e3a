/*
 * Dagger factory that builds a new PersonalDetailsConfirmationMapper on each get(), with the
 * Context taken from the app module's provider.
 */
package co.fentetia.atlas.survey.presentation

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory
import dagger.internal.Provider

class PersonalDetailsConfirmationMapper_Factory(
    contextProvider: AppInitializerModule_ProvideContextFactory,
) : Factory<PersonalDetailsConfirmationMapper> {
    private val contextProvider: Provider<out Context> = contextProvider

    override fun get(): PersonalDetailsConfirmationMapper {
        return PersonalDetailsConfirmationMapper(
            context = contextProvider.get(),
        )
    }

    companion object
}
