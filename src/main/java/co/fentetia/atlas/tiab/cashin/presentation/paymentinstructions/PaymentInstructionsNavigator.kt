/*
 * Combines third-party app navigation and home navigation into one interface that the payment
 * instructions screen can depend on.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import co.fentetia.navigation.presentation.HomeNavigator

interface PaymentInstructionsNavigator : ThirdPartyAppNavigator, HomeNavigator
