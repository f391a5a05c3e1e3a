/*
 * Declares an empty Dagger module that the M-Pesa Xpress and overlay-service components include.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.dagger

import dagger.Module

@Module
interface PaymentInstructionMpesaXpressModule
