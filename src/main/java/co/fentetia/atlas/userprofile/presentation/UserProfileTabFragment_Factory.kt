/*
 * Builds a new UserProfileTabFragment on each get() call, pulling a view model factory, a
 * presentation mapper and a profile update event handler from three untyped providers and casting
 * each to the constructor's parameter type; a provider yielding the wrong type makes get() throw
 * ClassCastException. create() only wraps the given providers, with the mapper and handler passed
 * as their concrete factories.
 */
package co.fentetia.atlas.userprofile.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapper
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapperImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class UserProfileTabFragment_Factory(
    val viewModelFactory: Provider<*>,
    val mapper: Provider<*>,
    val profileUpdateEventHandler: Provider<*>
) : Factory<Any> {
    override fun get(): Any = UserProfileTabFragment(viewModelFactory.get() as ViewModelProvider.Factory, mapper.get() as UserProfileTabDomainToPresentationMapper, profileUpdateEventHandler.get() as ProfileUpdateEventHandler)

    companion object {
        @JvmStatic
        fun create(viewModelFactory: Provider<*>, mapper: UserProfileTabDomainToPresentationMapperImpl_Factory, profileUpdateEventHandler: ProfileUpdateEventHandlerImpl_Factory) = UserProfileTabFragment_Factory(viewModelFactory, mapper, profileUpdateEventHandler)
    }
}
