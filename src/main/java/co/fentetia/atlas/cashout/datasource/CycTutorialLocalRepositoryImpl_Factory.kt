/*
 * Stateless singleton factory that returns a new CycTutorialLocalRepositoryImpl on every get()
 * call.
 */
package co.fentetia.atlas.cashout.datasource

import dagger.internal.Factory

object CycTutorialLocalRepositoryImpl_Factory : Factory<CycTutorialLocalRepositoryImpl> {
  override fun get(): CycTutorialLocalRepositoryImpl {
    return CycTutorialLocalRepositoryImpl()
  }
}
