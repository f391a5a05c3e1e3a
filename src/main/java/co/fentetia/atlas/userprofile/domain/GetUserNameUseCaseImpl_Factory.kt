/*
 * Creates a new GetUserNameUseCaseImpl on each get() call and passes the repository from a
 * UserProfileRepoImpl_Factory, cast to UserProfileRepo. The static create only wraps the given
 * repository factory.
 */
package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import ss.d_2

class GetUserNameUseCaseImpl_Factory(
    private val userProfileRepoProvider: UserProfileRepoImpl_Factory
  ) : d_2<GetUserNameUseCaseImpl> {
  public override fun `get`(): GetUserNameUseCaseImpl =
      GetUserNameUseCaseImpl(userProfileRepoProvider.get() as UserProfileRepo)

  public companion object {
    @JvmStatic
    public fun create(userProfileRepoProvider: UserProfileRepoImpl_Factory): GetUserNameUseCaseImpl_Factory =
        GetUserNameUseCaseImpl_Factory(userProfileRepoProvider)
  }
}
