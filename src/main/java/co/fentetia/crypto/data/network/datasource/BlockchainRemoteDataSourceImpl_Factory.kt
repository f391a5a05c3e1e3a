/*
 * Builds BlockchainRemoteDataSourceImpl for Dagger, taking the CrossmintApi from the module's
 * provider factory.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import dagger.internal.Factory

class BlockchainRemoteDataSourceImpl_Factory(
  private val apiFactory: CrossmintApiModule_ProvideApiFactory
) : Factory<BlockchainRemoteDataSourceImpl> {
  /**
   * Calls apiFactory.get() on every invocation, so each instance gets whatever that factory
   * returns then; nothing is cached here.
   */
  override fun get(): BlockchainRemoteDataSourceImpl = BlockchainRemoteDataSourceImpl(
    apiFactory.get()
  )

  companion object {
    // JvmStatic exposes create as a static method to Java callers.
    @JvmStatic
    fun create(apiFactory: CrossmintApiModule_ProvideApiFactory): BlockchainRemoteDataSourceImpl_Factory = BlockchainRemoteDataSourceImpl_Factory(apiFactory)
  }
}
