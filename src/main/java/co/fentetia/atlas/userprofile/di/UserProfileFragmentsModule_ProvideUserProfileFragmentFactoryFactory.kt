/*
 * Builds a CombinedFragmentFactory that maps two fragment classes to providers.
 * UserProfileTabFragment maps to a Provider that wraps its factory, and
 * AlternateUserProfileTabFragment maps to its factory passed directly. Each get() call creates a
 * new combined factory with a fresh bindings array.
 */
package co.fentetia.atlas.userprofile.di

import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment_Factory
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment_Factory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import dagger.internal.Provider
import ss.d_2

class UserProfileFragmentsModule_ProvideUserProfileFragmentFactoryFactory(
    private val userProfileFragmentProvider: UserProfileTabFragment_Factory,
    private val alternateUserProfileTabFragmentFactory:
        AlternateUserProfileTabFragment_Factory
) : d_2<CombinedFragmentFactory> {

    /**
     * The tab fragment factory needs a lambda Provider with a cast, but the alternate factory is
     * passed as is, so it must itself match the binding's provider type.
     */
    override fun `get`(): CombinedFragmentFactory = CombinedFragmentFactory(
        bindings = arrayOf(
            CombinedFragmentFactory.FragmentBinding(
                UserProfileTabFragment::class.java,
                Provider { userProfileFragmentProvider.get() as UserProfileTabFragment },
            ),
            CombinedFragmentFactory.FragmentBinding(
                AlternateUserProfileTabFragment::class.java,
                alternateUserProfileTabFragmentFactory,
            ),
        ),
    )

    public companion object
}
