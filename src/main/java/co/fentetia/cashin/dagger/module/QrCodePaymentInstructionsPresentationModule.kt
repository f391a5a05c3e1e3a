/*
 * Declares an empty Dagger module for the QR-code payment-instructions presentation that
 * contributes no bindings.
 */
package co.fentetia.cashin.dagger.module

import dagger.Module

@Module
interface QrCodePaymentInstructionsPresentationModule
