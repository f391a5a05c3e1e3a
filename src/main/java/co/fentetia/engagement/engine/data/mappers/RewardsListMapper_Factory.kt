/*
 * Creates a new RewardsListMapper on each get() call, passing it the formatter that
 * formatterFactory.get() returns at that moment.
 */
package co.fentetia.engagement.engine.data.mappers

import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatterImpl_Factory

import dagger.internal.Factory

class RewardsListMapper_Factory(
  private val formatterFactory: RewardPointsFormatterImpl_Factory
) : Factory<RewardsListMapper> {
  override fun get(): RewardsListMapper = RewardsListMapper(formatterFactory.get())

  companion object
}
