/*
 * Builds the provider by asking the reader factory for a reader on each get and passing that
 * reader to the constructor. Nothing is cached, so every call yields a new provider around a newly
 * built reader.
 */
package co.fentetia.atlas.highriskapps.impl

import dagger.internal.Factory

public class HighRiskApplicationReaderProviderImpl_Factory(
  private val readerFactory: HighRiskApplicationsReader_Factory,
) : Factory<HighRiskApplicationReaderProviderImpl> {
  override fun `get`(): HighRiskApplicationReaderProviderImpl {
    val instance_1 = readerFactory.get()
    val instance_2 = HighRiskApplicationReaderProviderImpl(instance_1)
    return instance_2
  }

  public companion object {
    @JvmStatic
    public fun create(readerFactory: HighRiskApplicationsReader_Factory):
        HighRiskApplicationReaderProviderImpl_Factory = HighRiskApplicationReaderProviderImpl_Factory(readerFactory)
  }
}
