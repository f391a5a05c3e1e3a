package co.fentetia.atlas.lps.presentation.upgraderequired

/**
 * Has no members; callers need the implementation to call launchActivity.
 */
interface LpsUpgradeRequiredNavigator
