package co.fentetia.atlas.auth.storage

/**
 * The auth flow's stored phone number and first-login flag. The module factory returns a
 * SharedPreferencesStorage as this type.
 */
interface AuthDataStorage {
    fun getPhone(): String?
    fun setPhone(phone: String?)
    fun markFirstSuccessfulAuth()
}
