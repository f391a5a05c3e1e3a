/*
 * Constructs AlternateUserProfileTabFragment with a ViewModelProvider.Factory, a
 * domain-to-presentation mapper and a profile update event handler, each read from its own
 * provider. The fields accept providers of any type, so the casts in get() are the only type
 * checks.
 */
package co.fentetia.atlas.userprofile.presentation

import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapper
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapperImpl_Factory
import androidx.lifecycle.ViewModelProvider
import ss.d_2
import ss.i_2

public class AlternateUserProfileTabFragment_Factory(
  private val viewModelFactoryProvider: i_2<*>,
  private val mapperProvider: i_2<*>,
  private val profileUpdateEventHandlerProvider: i_2<*>
) : d_2<AlternateUserProfileTabFragment> {
	/**
	 * Each call reads all three providers and constructs a new fragment, so no fragment instance
	 * is reused between calls.
	 */
	override fun get(): AlternateUserProfileTabFragment =
      AlternateUserProfileTabFragment(
			viewModelFactoryProvider.get() as ViewModelProvider.Factory,
			mapperProvider.get() as UserProfileTabDomainToPresentationMapper,
			profileUpdateEventHandlerProvider.get() as ProfileUpdateEventHandler
		)

	public companion object {
		// The mapper and handler parameters are typed as concrete factories, but the view model
		// factory parameter accepts any provider.
		@JvmStatic
		public fun create(
      viewModelFactory: i_2<*>,
      mapper: UserProfileTabDomainToPresentationMapperImpl_Factory,
      profileUpdateEventHandler: ProfileUpdateEventHandlerImpl_Factory
    ): AlternateUserProfileTabFragment_Factory =
        AlternateUserProfileTabFragment_Factory(viewModelFactory, mapper,
        profileUpdateEventHandler)
	}
}
