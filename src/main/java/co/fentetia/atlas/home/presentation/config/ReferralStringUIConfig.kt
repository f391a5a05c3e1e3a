/*
 * Tags a string resource id as WithAmount or NoAmount; the same id under different subtypes
 * compares unequal.
 */
package co.fentetia.atlas.home.presentation.config

sealed class ReferralStringUIConfig {
    abstract val textResId: Int

    data class WithAmount(
        override val textResId: Int,
    ) : ReferralStringUIConfig()

    data class NoAmount(
        override val textResId: Int,
    ) : ReferralStringUIConfig()
}
