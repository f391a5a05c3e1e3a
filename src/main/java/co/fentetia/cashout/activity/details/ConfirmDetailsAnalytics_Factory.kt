/*
 * Dagger-style factory for ConfirmDetailsAnalytics.
 */
package co.fentetia.cashout.activity.details

import dagger.internal.Factory

class ConfirmDetailsAnalytics_Factory : Factory<ConfirmDetailsAnalytics> {
  /**
   * Each call returns a new analytics object built on a fresh ChannelIdToAmplitudeMapper.
   */
  override fun get(): ConfirmDetailsAnalytics =
    newInstance(ChannelIdToAmplitudeMapper())

  companion object {
    @JvmStatic
    fun create(): ConfirmDetailsAnalytics_Factory = ConfirmDetailsAnalytics_Factory()

    fun newInstance(
      channelIdToAmplitudeMapper: ChannelIdToAmplitudeMapper
    ): ConfirmDetailsAnalytics = ConfirmDetailsAnalytics(channelIdToAmplitudeMapper)
  }
}
