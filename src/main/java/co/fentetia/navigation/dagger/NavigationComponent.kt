package co.fentetia.navigation.dagger

import co.fentetia.navigation.ReceiveNavigation

/**
 * The app's navigation bus as the older cards' components read it: found among the app's bindings
 * (the app graph implements it) and asked for its receiving end.
 */
interface NavigationComponent {
    fun receiveNavigation(): ReceiveNavigation
}
