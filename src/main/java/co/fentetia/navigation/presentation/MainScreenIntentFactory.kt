package co.fentetia.navigation.presentation

/**
 * Factory to create an intent for opening the main screen of the app.
 */
interface MainScreenIntentFactory {

}
