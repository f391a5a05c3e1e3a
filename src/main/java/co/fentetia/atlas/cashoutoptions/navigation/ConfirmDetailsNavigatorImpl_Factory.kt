/*
 * Builds a ConfirmDetailsNavigatorImpl by reading each dependency from its provider at get time.
 * The processed navigator is created through its own factory, and the CashoutChannelIdMapper
 * object is passed as the mapper.
 */
package co.fentetia.atlas.cashoutoptions.navigation

import androidx.fragment.app.FragmentManager

import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Taking CashOutProcessedNavigatorImpl_Factory instead of a provider of the interface guarantees
 * the concrete navigator type that ConfirmDetailsNavigatorImpl reads its Activity from.
 */
class ConfirmDetailsNavigatorImpl_Factory(
  val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
  val fragmentManagerProvider: Provider<FragmentManager>,
  val cashoutRemoteDataSourceProvider: Provider<CashoutRemoteDataSource>,
  val processedNavigatorFactory: CashOutProcessedNavigatorImpl_Factory
) : Factory<ConfirmDetailsNavigatorImpl> {
  override fun get(): ConfirmDetailsNavigatorImpl = ConfirmDetailsNavigatorImpl(
      errorNavigatorProvider.get(), fragmentManagerProvider.get(),
      cashoutRemoteDataSourceProvider.get(), processedNavigatorFactory.get(),
      CashoutChannelIdMapper
      )

  companion object {
    // JvmStatic makes create callable as a static method from Java; it only forwards its arguments
    // to the constructor.
    @JvmStatic
    fun create(
      errorNavigator: Provider<ActionableErrorNavigator>,
      fragmentManager: Provider<FragmentManager>,
      cashoutRemoteDataSource: Provider<CashoutRemoteDataSource>,
      factory: CashOutProcessedNavigatorImpl_Factory
    ): ConfirmDetailsNavigatorImpl_Factory = ConfirmDetailsNavigatorImpl_Factory(
        errorNavigator, fragmentManager, cashoutRemoteDataSource, factory
    )
  }
}
