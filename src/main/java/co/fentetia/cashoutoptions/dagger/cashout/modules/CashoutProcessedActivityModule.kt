/*
 * An empty module that this activity component installs; it adds no bindings.
 */
package co.fentetia.cashoutoptions.dagger.cashout.modules

import dagger.Module

@Module
public interface CashoutProcessedActivityModule
