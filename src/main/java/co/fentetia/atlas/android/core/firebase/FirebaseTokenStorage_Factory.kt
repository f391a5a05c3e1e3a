/*
 * Factory that builds a new FirebaseTokenStorage on each get(); the companion holds one shared
 * factory.
 */
package co.fentetia.atlas.android.core.firebase

import dagger.internal.Factory

class FirebaseTokenStorage_Factory: Factory<FirebaseTokenStorage> {
    override fun get(): FirebaseTokenStorage = FirebaseTokenStorage()

    companion object {
        val instance: FirebaseTokenStorage_Factory = FirebaseTokenStorage_Factory()
    }
}
