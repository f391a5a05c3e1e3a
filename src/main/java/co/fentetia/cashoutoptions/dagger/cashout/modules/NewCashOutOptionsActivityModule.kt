/*
 * Declares an empty Dagger module that NewCashOutOptionsActivityComponent installs, providing no
 * bindings.
 */
package co.fentetia.cashoutoptions.dagger.cashout.modules

import dagger.Module

@Module
interface NewCashOutOptionsActivityModule {
  companion object
}
