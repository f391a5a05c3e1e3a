package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.navigation.Navigation

/**
 * Suspends until the navigation flow completes and runs action once per emission.
 */
private suspend fun LpsCardDelegateImpl.collectNavigation(navigation: Navigation, action: () -> Unit) {
    receiveNavigation.receive(navigation)
        .collect {
            action.invoke()
        }
}
