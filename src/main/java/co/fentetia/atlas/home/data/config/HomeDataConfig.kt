/*
 * Wraps a list of contact channels into a home configuration, with one preset for each channel
 * list in ContactChannelDataConfig.
 */
package co.fentetia.atlas.home.data.config

/**
 * As a data class, equality compares the channel lists by content, so configs built from equal
 * lists are equal.
 */
data class HomeDataConfig(
  val contactChannels: List<ContactChannelDataConfig>,
) {
  companion object {
    /**
     * Each preset reuses the matching list instance instead of copying it, and that list is
     * read-only because it comes from listOf.
     */
    val doConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.doContactChannels,
      )

    val gtConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.gtContactChannels,
      )

    val inConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.inContactChannels,
      )

    val keConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.keContactChannels,
      )

    val whatsappConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.whatsappContactChannels,
      )

    val phConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.phContactChannels,
      )

    val paConfig: HomeDataConfig =
      HomeDataConfig(
        contactChannels = ContactChannelDataConfig.paContactChannels
      )

    val inAppChatOnlyConfig: HomeDataConfig = HomeDataConfig(
      contactChannels = ContactChannelDataConfig.inAppChatOnlyContactChannels,
    )
  }
}
