/*
 * Returns a new NoOpHighRiskApplicationReaderProvider on every get call; its constructor takes no
 * dependencies, so nothing is looked up or cached.
 */
package co.fentetia.atlas.highriskapps.noop

import dagger.internal.Factory

object NoOpHighRiskApplicationReaderProvider_Factory : Factory<NoOpHighRiskApplicationReaderProvider> {
  public override fun `get`(): NoOpHighRiskApplicationReaderProvider =
      NoOpHighRiskApplicationReaderProvider()
}
