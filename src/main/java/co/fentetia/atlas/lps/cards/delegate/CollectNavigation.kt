/*
 * Suspends collecting the navigation flow from receiveNavigation, running action once per emitted
 * value.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.navigation.Navigation

internal suspend fun LpsCardDelegateImpl.collectNavigation(navigation: Navigation, action: () -> Unit) {
    receiveNavigation(navigation)
        .collect {
            action.invoke()
        }
}
