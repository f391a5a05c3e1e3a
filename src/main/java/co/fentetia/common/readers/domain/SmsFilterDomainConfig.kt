/*
 * Holds SMS filter settings: regex strings plus the filter type for content and for contacts, each
 * None unless given.
 */
package co.fentetia.common.readers.domain

data class SmsFilterDomainConfig(
    val regexList: List<String>,
    val smsContentFilterType: SmsFilterType = SmsFilterType.None,
    val smsContactFilterType: SmsFilterType = SmsFilterType.None
) {

    companion object {

        /**
         * Each field below copies the one before it, so all of them name the emptyConfig instance.
         */
        @JvmField
        val defaultConfig = emptyConfig
        @JvmField
        val secondaryConfig = defaultConfig
        @JvmField
        val tertiaryConfig = secondaryConfig
        @JvmField
        val quaternaryConfig = tertiaryConfig

        @JvmField
        val regexConfig = quaternaryConfig
        @JvmField
        val fallbackConfig = regexConfig
        @JvmField
        val backupConfig = fallbackConfig
        @JvmField
        val lastResortConfig = backupConfig
    }

}
