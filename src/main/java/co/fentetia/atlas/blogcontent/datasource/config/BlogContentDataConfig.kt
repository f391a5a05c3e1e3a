/*
 * Wraps the choice of WordPress category id set in a config value, and the companion offers preset
 * instances, six of them NOT_IMPLEMENTED. getWordPressCategoryIdsFor turns the type into ids and
 * throws for NOT_IMPLEMENTED, so only the TALA_REBRAND and ASSETS presets yield ids.
 */
package co.fentetia.atlas.blogcontent.datasource.config

data class BlogContentDataConfig(
        val wordPressCategoryIdType: WordPressCategoryIdType
) {
    /**
     * Because this is a data class, presets of the same type compare equal, so
     * firstNotImplementedConfig == fifthNotImplementedConfig.
     */
    companion object {
        @JvmField
        val firstNotImplementedConfig = BlogContentDataConfig(WordPressCategoryIdType.NOT_IMPLEMENTED)

        @JvmField
        val secondNotImplementedConfig = BlogContentDataConfig(WordPressCategoryIdType.NOT_IMPLEMENTED)

        @JvmField
        val thirdNotImplementedConfig = BlogContentDataConfig(WordPressCategoryIdType.NOT_IMPLEMENTED)

        @JvmField
        val firstTalaRebrandConfig = BlogContentDataConfig(WordPressCategoryIdType.TALA_REBRAND)

        @JvmField
        val secondTalaRebrandConfig = BlogContentDataConfig(WordPressCategoryIdType.TALA_REBRAND)

        @JvmField
        val fourthNotImplementedConfig = BlogContentDataConfig(WordPressCategoryIdType.NOT_IMPLEMENTED)

        @JvmField
        val assetsConfig = BlogContentDataConfig(WordPressCategoryIdType.ASSETS)

        @JvmField
        val fifthNotImplementedConfig = BlogContentDataConfig(WordPressCategoryIdType.NOT_IMPLEMENTED)
    }

    enum class WordPressCategoryIdType {
        TALA_REBRAND,
        ASSETS,
        NOT_IMPLEMENTED
    }
}
