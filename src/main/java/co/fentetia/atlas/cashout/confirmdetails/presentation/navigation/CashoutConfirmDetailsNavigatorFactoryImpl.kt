/*
 * Declares the internal implementation of the confirm-details navigator factory interface; the
 * class has no body of its own.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.navigation

import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigatorFactory

internal class CashoutConfirmDetailsNavigatorFactoryImpl :
    CashoutConfirmDetailsNavigatorFactory
