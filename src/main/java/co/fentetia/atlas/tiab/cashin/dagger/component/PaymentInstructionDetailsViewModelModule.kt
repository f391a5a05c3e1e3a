/*
 * Holds no bindings; the payment instruction details component installs it in its graph.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import dagger.Module

@Module
public interface PaymentInstructionDetailsViewModelModule
