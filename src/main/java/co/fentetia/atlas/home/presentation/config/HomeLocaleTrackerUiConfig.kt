/*
 * Holds one switch for locale tracking, plus named presets that HomeUiConfig presets each
 * reference. Only TrackingEnabled turns the switch on, and every other preset leaves it off.
 */
package co.fentetia.atlas.home.presentation.config

data class HomeLocaleTrackerUiConfig(
    /**
     * If we have enabled locale tracking
     */
    val trackWrongLocale: Boolean,
) {
    companion object {
        /**
         * Default, Alternate, Variant, Fallback, Extra, Extended and Last all hold false, so as
         * data class values they compare equal to one another.
         */
        val Default = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        val Alternate = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        val Variant = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        val Fallback = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        /**
         * Config to validate locale correctness
         */
        val TrackingEnabled = HomeLocaleTrackerUiConfig(
            trackWrongLocale = true,
        )

        val Extra = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        val Extended = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )

        val Last = HomeLocaleTrackerUiConfig(
            trackWrongLocale = false,
        )
    }
}
