/*
 * Keeps the Activity it is given and adds nothing to the empty navigator interface.
 */
package co.fentetia.cashout.options.presentation.navigation

import android.app.Activity

class AllBanksCashoutNavigatorImpl(val activity: Activity): AllBanksCashoutNavigator {}
