package co.fentetia.atlas.lps.core.data.local

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kotlinextensions.putLongPreference
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = LpsStorage::class)
class LpsStorageImpl @Inject constructor(
    private val securePreferences:SecurePreferences
) :LpsStorage {

    companion object{
        /**
         * Renaming this key orphans any account id already stored under the old name.
         */
        private const val ACCOUNT_ID= "md_account_id"
    }



    fun saveAccountId(id:Long){
        securePreferences.putLongPreference(ACCOUNT_ID,id)
    }


}
