package co.fentetia.support.chat.config

/**
 * The support chat's settings for one build environment (GlobalConfigs picks the preset): whether
 * the chat is on, whether its push messages are, and the messaging channel key that the start
 * hands to the messaging SDK when the chat is on.
 */
data class SupportChatConfig(
    val isEnabled: Boolean,
    val arePushNotificationsEnabled: Boolean,
    val channelKey: String?,
) {
    companion object {
        // No messaging channel key comes with the sources, and the start refuses an enabled chat
        // without one: the environment that the app runs by default (MX's, legacyConfig) has the
        // chat and its pushes on with a placeholder key, for no real channel (the messaging SDK's
        // stand-in opens a plain chat screen); the others have the chat off.
        private val chatOff = SupportChatConfig(isEnabled = false, arePushNotificationsEnabled = false, channelKey = null)

        val defaultConfig = chatOff
        val stagingConfig = chatOff
        val qaConfig = chatOff
        val devConfig = chatOff
        val legacyConfig = SupportChatConfig(isEnabled = true, arePushNotificationsEnabled = true, channelKey = "placeholder-channel-key")
        val testConfig = chatOff
        val betaConfig = chatOff
        val sandboxConfig = chatOff
    }
}
