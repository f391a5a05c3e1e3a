package co.fentetia.atlas.loans.card.delegates.navigator

import androidx.fragment.app.m0
import co.fentetia.utilities.email.IntentHelper

/**
 * helper is a constructor parameter, not a property, so it is only usable during construction.
 * [subjectTextResId] is the string resource of the payments e-mail (the country's emailContact).
 */
class PaymentEmailNavigator(
    val context: m0,
    helper: IntentHelper,
    val subjectTextResId: Int,
)
