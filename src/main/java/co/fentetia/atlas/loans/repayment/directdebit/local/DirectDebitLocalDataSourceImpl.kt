/*
 * Saves a direct-debit intent record on the device. saveIntent converts the data class to JSON
 * with Gson and writes that string through a secure-preferences editor under one constant key, so
 * every save targets the same entry. Anvil binds the class to DirectDebitLocalDataSource in the
 * app scope.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local

import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = DirectDebitLocalDataSource::class, scope = AppScope::class)
class DirectDebitLocalDataSourceImpl @Inject constructor(
    val securePreferences: SecurePreferences,
) : DirectDebitLocalDataSource {

    fun saveIntent(data: DirectDebitIntentLocalData) {
        val json = Gson().toJson(data)

        val editor = SecurePreferences.Editor()
        editor.putString(DIRECT_DEBIT_INTENT_DATA_KEY, json)
        editor.apply()
    }

    private companion object {
        private const val DIRECT_DEBIT_INTENT_DATA_KEY = "dd_intent_data"
    }
}
