/*
 * Saves the LPS account id and product type in SecurePreferences under fixed keys and reads them
 * back.
 */
package co.fentetia.atlas.lps.core.data.local

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kotlinextensions.putLongPreference
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as LpsStorage in AppScope.
 */
@ContributesBinding(scope = AppScope::class, boundType = LpsStorage::class)
class LpsStorageImpl @Inject constructor(
    val securePreferences:SecurePreferences
) :LpsStorage {

    /** The same store as securePreferences; callers reach it under both names. */
    val preferences: SecurePreferences get() = securePreferences

    companion object{
        private const val ACCOUNT_ID= "md_account_id"
        /**
         * Returned by getAccountId when nothing has been saved under ACCOUNT_ID.
         */
        private const val NO_ACCOUNT_ID = -1L
        private const val PRODUCT_TYPE = "md_product_type"
    }



    override fun saveAccountId(id:Long){
        securePreferences.putLongPreference(ACCOUNT_ID,id)
    }

    override fun getAccountId(): Long = securePreferences.getLong(ACCOUNT_ID, NO_ACCOUNT_ID)

    /**
     * The type is stored by its enum name, and valueOf maps it back; a stored name that matches no
     * constant makes valueOf throw.
     */
    override fun getProductType(): ProductType? =
        securePreferences.getString(PRODUCT_TYPE, null)?.let { ProductType.valueOf(it) }

    /**
     * A null type is written as a null string, so a later read gets null back.
     */
    override fun setProductType(data: ProductType?) {
        securePreferences.edit().putString(PRODUCT_TYPE, data?.name).apply()
    }


}
