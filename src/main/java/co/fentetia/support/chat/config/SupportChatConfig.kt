package co.fentetia.support.chat.config

/**
 * Whether the support chat (messaging) starts with the app, and the channel key it starts with.
 * The start refuses an enabled chat without a key. No preset holds a channel key, so none turns
 * the chat on.
 */
data class SupportChatConfig(
    val isEnabled: Boolean,
    val channelKey: String?,
) {
    companion object {
        private val disabled = SupportChatConfig(isEnabled = false, channelKey = null)

        val defaultConfig = disabled
        val stagingConfig = disabled
        val qaConfig = disabled
        val devConfig = disabled
        val legacyConfig = disabled
        val testConfig = disabled
        val betaConfig = disabled
        val sandboxConfig = disabled
    }
}
