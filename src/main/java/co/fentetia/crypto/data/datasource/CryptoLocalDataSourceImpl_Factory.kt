/*
 * Builds a new CryptoLocalDataSourceImpl on each get(), using a context provider and the keystore
 * manager factory; create is the static way to build the factory.
 */
package co.fentetia.crypto.data.datasource

import android.content.Context
import co.fentetia.crypto.data.keystore.CryptoKeystoreManager
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import ns.d_2
import ns.i_2

/**
 * keystoreManagerProvider is typed as the concrete CryptoKeystoreManagerImpl factory, which suits
 * the cast to CryptoKeystoreManagerImpl inside the data source.
 */
internal class CryptoLocalDataSourceImpl_Factory(
    private val contextProvider: i_2<Context>,
    private val keystoreManagerProvider: CryptoKeystoreManagerImpl_Factory
) : d_2<CryptoLocalDataSourceImpl> {

    override fun get(): CryptoLocalDataSourceImpl {
        val context = contextProvider.get()
        // Upcast to the interface type that the constructor declares.
        val keystoreManager: CryptoKeystoreManager = keystoreManagerProvider.get()
        return CryptoLocalDataSourceImpl(context, keystoreManager)
    }

    companion object {
        @JvmStatic
        fun create(
            contextProvider: i_2<Context>,
            keystoreManagerProvider: CryptoKeystoreManagerImpl_Factory
        ): CryptoLocalDataSourceImpl_Factory {
            return CryptoLocalDataSourceImpl_Factory(contextProvider, keystoreManagerProvider)
        }
    }
}
