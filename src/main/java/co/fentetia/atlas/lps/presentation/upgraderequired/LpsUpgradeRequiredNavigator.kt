package co.fentetia.atlas.lps.presentation.upgraderequired

/**
 * Opens the screen that asks the user to update the app.
 */
interface LpsUpgradeRequiredNavigator {
    fun launchActivity()
}
