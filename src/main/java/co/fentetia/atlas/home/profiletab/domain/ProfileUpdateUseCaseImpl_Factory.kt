/*
 * Builds ProfileUpdateUseCaseImpl from two Provider2 sources, resolving both again on every get
 * and passing them to newInstance, which constructs a new instance each time.
 */
package co.fentetia.atlas.home.profiletab.domain

import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import ns.BindingFactory
import ns.Provider2

public class ProfileUpdateUseCaseImpl_Factory(
  private val repositoryProvider: Provider2<UserProfileRepo>,
  private val analyticsProvider: Provider2<PhoneNumberUpdateAnalytics>,
) : BindingFactory<ProfileUpdateUseCaseImpl> {
  /**
   * Argument order must match the constructor: repository first, then analytics.
   */
  public override fun `get`(): ProfileUpdateUseCaseImpl = newInstance(repositoryProvider.`get`(),
      analyticsProvider.`get`())

  /**
   * The create function only stores the providers and does not resolve them.
   */
  public companion object {
    @JvmStatic
    public fun create(repository: Provider2<UserProfileRepo>,
        braze: Provider2<PhoneNumberUpdateAnalytics>): ProfileUpdateUseCaseImpl_Factory =
        ProfileUpdateUseCaseImpl_Factory(repository, braze)

    // The braze parameter is the analytics dependency and becomes the constructor's second
    // argument.
    @JvmStatic
    public fun newInstance(
      repository: UserProfileRepo,
      braze: PhoneNumberUpdateAnalytics,
    ): ProfileUpdateUseCaseImpl = ProfileUpdateUseCaseImpl(repository, braze)
  }
}
