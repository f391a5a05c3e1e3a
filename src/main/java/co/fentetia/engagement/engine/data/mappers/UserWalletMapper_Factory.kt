/*
 * Creates a new UserWalletMapper on each get() call, passing it the formatter that the injected
 * Provider returns at that moment.
 */
package co.fentetia.engagement.engine.data.mappers

import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatter

import dagger.internal.Factory
import dagger.internal.Provider

class UserWalletMapper_Factory(
  private val formatterProvider: Provider<RewardPointsFormatter>
) : Factory<UserWalletMapper> {
  override fun get(): UserWalletMapper = UserWalletMapper(formatterProvider.get())

  companion object
}
