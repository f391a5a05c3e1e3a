package authstorage

/** The project's auth data storage ([co.fentetia.atlas.auth.storage.AuthDataStorage]) under the name that the legacy sign-in presenters take. */
typealias AuthDataStorage = co.fentetia.atlas.auth.storage.AuthDataStorage
