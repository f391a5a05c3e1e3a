/*
 * Declares an empty Dagger module that the payment channels activity component lists.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.dagger

import dagger.Module

@Module
public interface PaymentChannelsActivityModule
