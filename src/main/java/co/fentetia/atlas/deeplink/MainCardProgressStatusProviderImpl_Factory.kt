/*
 * Dagger factory that builds a new MainCardProgressStatusProviderImpl on every get and takes no
 * dependencies.
 */
package co.fentetia.atlas.deeplink

import dagger.internal.Factory

public object MainCardProgressStatusProviderImpl_Factory : Factory<MainCardProgressStatusProviderImpl> {
  public override fun `get`(): MainCardProgressStatusProviderImpl = MainCardProgressStatusProviderImpl()
}
