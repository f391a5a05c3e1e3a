/*
 * The two alpha targets for the fades: fully opaque and fully transparent.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

enum class AlphaAnimation(val alpha: Float) {
    VISIBLE(alpha = 1f),
    INVISIBLE(alpha = 0f)
}
