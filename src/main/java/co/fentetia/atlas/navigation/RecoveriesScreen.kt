/*
 * Value carrier that LendingCardDelegateNavigatorImpl builds and NavigatorImpl unpacks into a
 * recoveries intent. As a data class, two screens with equal fields compare equal.
 */
package co.fentetia.atlas.navigation

import co.fentetia.atlas.android.core.presentation.Screen
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory

data class RecoveriesScreen(
    val recoveriesProductAvailability: RecoveriesProductAvailability,
    val payableData: PayableData,
    val destination: RecoveriesOptionsIntentFactory.RecoveriesDestination
): Screen
