/*
 * Merges the actionable-error and cash-in navigation contracts into one type and adds no members
 * of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

interface InAppPaymentNavigator:
    ActionableErrorNavigator,
    CashInNavigator
