/*
 * Each entry fixes four splash flags: IN, PH and KE show indicators and auto-scroll without
 * arrows, MX alone shows arrows instead, and only IN sets shouldShowNBFCLogo.
 */
package co.fentetia.atlas.auth.splash

enum class SplashConfig(
    val shouldShowNBFCLogo: Boolean,
    val showArrows: Boolean,
    val showIndicators: Boolean,
    val enableAutoScroll: Boolean
) {
    IN(shouldShowNBFCLogo = true, showArrows = false, showIndicators = true, enableAutoScroll = true),
    MX(shouldShowNBFCLogo = false, showArrows = true, showIndicators = false, enableAutoScroll = false),
    PH(shouldShowNBFCLogo = false, showArrows = false, showIndicators = true, enableAutoScroll = true),
    KE(shouldShowNBFCLogo = false, showArrows = false, showIndicators = true, enableAutoScroll = true)
}
