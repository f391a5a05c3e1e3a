package co.fentetia.atlas.auth.storage

/**
 * Has no members. The module factory returns a SharedPreferencesStorage as this type.
 */
interface AuthDataStorage
