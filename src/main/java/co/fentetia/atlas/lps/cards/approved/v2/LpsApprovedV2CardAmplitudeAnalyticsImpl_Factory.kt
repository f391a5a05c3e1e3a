/*
 * Singleton Dagger factory for the analytics implementation. create returns the same object each
 * time, while get and newInstance build a new instance on every call, because the constructor
 * takes no dependencies.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import dagger.internal.Factory

public object LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory : Factory<LpsApprovedV2CardAmplitudeAnalyticsImpl> {
  override fun `get`(): LpsApprovedV2CardAmplitudeAnalyticsImpl = newInstance()

  public fun create(): LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory =
      LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory

  @JvmStatic
  public fun newInstance(): LpsApprovedV2CardAmplitudeAnalyticsImpl =
      LpsApprovedV2CardAmplitudeAnalyticsImpl()
}
