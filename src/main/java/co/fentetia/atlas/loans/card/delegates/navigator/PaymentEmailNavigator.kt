package co.fentetia.atlas.loans.card.delegates.navigator

import androidx.fragment.app.m0
import co.fentetia.utilities.email.IntentHelper

/**
 * helper is a constructor parameter, not a property, so it is only usable during construction.
 */
class PaymentEmailNavigator(
    private val fragmentManager: m0,
    helper: IntentHelper,
    private val requestCode: Int,
)
