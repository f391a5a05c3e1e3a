/*
 * Creates a new GetUserProfileTabDataUseCaseImpl on each get() call. It casts the first provider's
 * value to UserProfileRepo and the second provider's value to Currency.
 */
package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.common.core.domain.models.Currency
import ss.d_2
import ss.i_2

class GetUserProfileTabDataUseCaseImpl_Factory(
    private val userProfileRepoProvider: i_2<*>,
    private val currencyProvider: i_2<*>
  ) : d_2<GetUserProfileTabDataUseCaseImpl> {
  public override fun `get`(): GetUserProfileTabDataUseCaseImpl =
      GetUserProfileTabDataUseCaseImpl(userProfileRepoProvider.get() as UserProfileRepo, currencyProvider.get() as
      Currency)

  public companion object {
    // Only this entry point fixes the concrete repository and currency factories. The constructor
    // accepts providers of any type, so a mismatched provider fails at the cast in get().
    @JvmStatic
    public fun create(repository: UserProfileRepoImpl_Factory, currency: CurrencyModule_ProvidesCurrencyFactory):
        GetUserProfileTabDataUseCaseImpl_Factory =
        GetUserProfileTabDataUseCaseImpl_Factory(repository, currency)
  }
}
