/*
 * Pairs a notification channel id with the string resource for its display name. Three fixed specs
 * are held in the companion and returned by matching getters.
 */
package co.fentetia.atlas.android.core.notifications

/**
 * As a data class, two specs are equal when both the id and the name resource match.
 */
data class NotificationChannelSpec(
    private val channelId: String,
    private val nameResId: Int
) {
    val id: String
        get() = channelId

    fun getNameResId(): Int = nameResId

    companion object {
        /**
         * Returns the same shared instance on every call, not a copy.
         */
        fun getDefaultSpec(): NotificationChannelSpec = DEFAULT_SPEC

        val DEFAULT_SPEC: NotificationChannelSpec = NotificationChannelSpec(
            "NOTIFICATION_CHANNEL_DEFAULT",
            mx.com.tala.R.string.notification_channel_name_default
        )

        fun getKycSpec(): NotificationChannelSpec = KYC_SPEC

        /**
         * The id string for this spec differs in style from the other two and is used as written.
         */
        val KYC_SPEC: NotificationChannelSpec = NotificationChannelSpec(
            "UploadNotificationCreator_NOTIFICATION_CHANNEL_ID",
            mx.com.tala.R.string.notification_channel_name_kyc
        )
        fun getSupportSpec(): NotificationChannelSpec = SUPPORT_SPEC
        val  SUPPORT_SPEC: NotificationChannelSpec = NotificationChannelSpec(
            "NOTIFICATION_CHANNEL_ID_SUPPORT",
            mx.com.tala.R.string.notification_channel_name_support
        )
    }
}
