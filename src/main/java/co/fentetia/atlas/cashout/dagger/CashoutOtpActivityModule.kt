/*
 * Declares the Dagger module installed by the cash-out OTP component; as written, it declares no
 * bindings.
 */
package co.fentetia.atlas.cashout.dagger

import dagger.Module

@Module
interface CashoutOtpActivityModule
