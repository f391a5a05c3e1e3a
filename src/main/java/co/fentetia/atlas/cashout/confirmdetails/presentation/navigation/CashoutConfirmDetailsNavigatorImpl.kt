/*
 * Implements the confirm-details navigator interface around an Android Activity, which is passed
 * in at construction and kept as a public property.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.navigation

import android.app.Activity
import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigator

class CashoutConfirmDetailsNavigatorImpl(
    val activity: Activity
) : CashoutConfirmDetailsNavigator
