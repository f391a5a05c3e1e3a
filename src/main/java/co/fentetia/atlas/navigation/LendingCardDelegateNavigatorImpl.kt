/*
 * Adapts the lending card's recoveries request to app navigation. It translates the card's
 * destination enum into the recoveries module's enum, wraps everything in a RecoveriesScreen, and
 * hands it to the injected Navigator. NavigatorImpl then turns that screen into a
 * RecoveriesOptionsActivity intent.
 */
package co.fentetia.atlas.navigation

import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator.ExtraRecoveriesDestination
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory.RecoveriesDestination
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LendingCardDelegateNavigatorImpl @Inject constructor(
    val navigator: Navigator,
) : LendingCardDelegateNavigator {
    override fun navigateToRecoveries(
        recoveriesProductAvailability: RecoveriesProductAvailability,
        data: PayableData,
        recoveriesDestination: LendingCardDelegateNavigator.ExtraRecoveriesDestination
    ) {
        // This is an exhaustive when expression, so a new ExtraRecoveriesDestination value will
        // not compile until it is mapped here. Note that CONTACT_CHANNEL maps to the plural
        // CONTACT_CHANNELS.
        val destination = when(recoveriesDestination) {
            ExtraRecoveriesDestination.NONE -> RecoveriesDestination.NONE
            ExtraRecoveriesDestination.PARTIAL_PAYMENT -> RecoveriesDestination.PARTIAL_PAYMENT
            ExtraRecoveriesDestination.CONTACT_CHANNEL -> RecoveriesDestination.CONTACT_CHANNELS
        }

        val recoveriesScreen = RecoveriesScreen(recoveriesProductAvailability, data, destination)
        navigator.navigate(recoveriesScreen)
    }
}
