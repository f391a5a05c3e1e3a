/*
 * Builds UserProfileRepoImpl instances for dependency injection. It takes each constructor
 * argument from a provider held in a field, except the IO dispatcher. The dispatcher comes from a
 * static CoroutineModule call on every get. create takes the concrete generated factories and
 * places them into the constructor slots in the same order.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSource
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSource
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.mappers.UpdateInitiateDateMapper
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapper
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUpdateInitiateMapperFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2
import ns.i_2

/**
 * Most providers are typed i_2<*>, so their values are cast in get; a provider that returns the
 * wrong type causes a ClassCastException when get runs.
 */
class UserProfileRepoImpl_Factory(
  private val remoteDataSourceProvider: i_2<*>,
  private val localDataSourceProvider: i_2<*>,
  private val inviteCardRepoProvider: i_2<*>,
  private val isReferralEnabledProvider: i_2<*>,
  private val userProfileMapperFactory: UserProfileDataToUserProfileMapperImpl_Factory,
  private val initiateDateMapperProvider: i_2<*>
) : d_2<UserProfileRepoImpl> {
  /**
   * Each call makes a new repository and calls get on every provider again, and this factory
   * caches nothing.
   */
  override fun get(): UserProfileRepoImpl = UserProfileRepoImpl(
      remoteDataSourceProvider.get() as UserProfileRemoteDataSource,
      localDataSourceProvider.get() as UserProfileLocalDataSource,
      inviteCardRepoProvider.get() as InviteCardRepo,
      isReferralEnabledProvider.get() as Boolean,
      userProfileMapperFactory.get() as UserProfileDataToUserProfileMapper,
      initiateDateMapperProvider.get() as UpdateInitiateDateMapper,
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    // The initiateDataMapper argument fills initiateDateMapperProvider, and isReferralsEnabled
    // fills the Boolean slot, keeping the constructor's order.
    @JvmStatic
    fun create(
      userProfileRemoteDataSource: UserProfileRemoteDataSourceImpl_Factory,
      userProfileLocalDataSource: UserProfileLocalDataSourceImpl_Factory,
      inviteCardRepo: ReferralsDataSource_Factory,
      isReferralsEnabled: ReferralConfigModule_ProvideIsReferralEnabledFactory,
      userProfileMapperFactory: UserProfileDataToUserProfileMapperImpl_Factory,
      initiateDataMapper: UserProfileModule_ProvideUpdateInitiateMapperFactory
    ): UserProfileRepoImpl_Factory = UserProfileRepoImpl_Factory(
        userProfileRemoteDataSource, userProfileLocalDataSource,
        inviteCardRepo, isReferralsEnabled, userProfileMapperFactory,
        initiateDataMapper)
  }
}
