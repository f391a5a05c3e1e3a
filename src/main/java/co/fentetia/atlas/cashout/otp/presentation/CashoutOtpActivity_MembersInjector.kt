/*
 * Declares an abstract Dagger members injector for CashoutOtpActivity with an empty companion.
 */
package co.fentetia.atlas.cashout.otp.presentation

import dagger.MembersInjector

abstract class CashoutOtpActivity_MembersInjector : MembersInjector<CashoutOtpActivity> {
    companion object
}
