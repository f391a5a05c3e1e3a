/*
 * Creates CryptoKeystoreManagerImpl objects: get() calls contextProvider.get() each time and hands
 * that Context to newInstance, which calls the constructor directly.
 */
package co.fentetia.crypto.data.keystore

import android.content.Context
import ns.d_2
import ns.i_2

class CryptoKeystoreManagerImpl_Factory(
    private val contextProvider: i_2<Context>,
) : d_2<CryptoKeystoreManagerImpl> {
    /**
     * Each call builds a new manager; nothing is cached here.
     */
    override fun `get`(): CryptoKeystoreManagerImpl = newInstance(contextProvider.`get`())

    companion object {
        @JvmStatic
        public fun create(context: i_2<Context>): CryptoKeystoreManagerImpl_Factory =
            CryptoKeystoreManagerImpl_Factory(context)

        @JvmStatic
        public fun newInstance(context: Context): CryptoKeystoreManagerImpl =
            CryptoKeystoreManagerImpl(context)
    }
}
