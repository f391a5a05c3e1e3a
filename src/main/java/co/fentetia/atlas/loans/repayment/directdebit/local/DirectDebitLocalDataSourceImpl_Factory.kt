/*
 * Dagger factory that builds the local data source, taking SecurePreferences from its provider
 * each time an instance is requested.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local

import co.fentetia.utilities.preferences.SecurePreferences
import dagger.internal.Factory
import javax.inject.Provider

class DirectDebitLocalDataSourceImpl_Factory(
  private val securePreferencesProvider: Provider<SecurePreferences>,
) : Factory<DirectDebitLocalDataSourceImpl> {
  /**
   * Each call asks the provider again and builds a new instance; whether the preferences object is
   * shared depends on its own binding.
   */
  override fun get(): DirectDebitLocalDataSourceImpl =
      newInstance(securePreferencesProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(securePreferences: SecurePreferences): DirectDebitLocalDataSourceImpl =
        DirectDebitLocalDataSourceImpl(securePreferences)
  }
}
