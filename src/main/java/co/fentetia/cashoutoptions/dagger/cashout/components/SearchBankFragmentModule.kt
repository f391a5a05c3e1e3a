/*
 * Declares an empty Dagger module that SearchBankFragmentComponent installs without adding
 * bindings.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import dagger.Module

@Module()
interface SearchBankFragmentModule {
  companion object
}
