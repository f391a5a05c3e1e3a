/*
 * Pairs each alpha level with its float value: 1f for VISIBLE, 0f for INVISIBLE.
 */
package co.fentetia.referrals.presentation.campaign

internal enum class AlphaAnimation(val alpha: Float) {
  VISIBLE(1f),
  INVISIBLE(0f)
}
