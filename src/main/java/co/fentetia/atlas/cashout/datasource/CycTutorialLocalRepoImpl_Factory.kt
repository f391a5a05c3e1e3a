/*
 * Singleton factory object that builds a new CycTutorialLocalRepoImpl on each get() or
 * newInstance() call.
 */
package co.fentetia.atlas.cashout.datasource

import ns.d_2

public object CycTutorialLocalRepoImpl_Factory : d_2<CycTutorialLocalRepoImpl> {
  override fun `get`(): CycTutorialLocalRepoImpl = newInstance()

  @JvmStatic
  public fun newInstance(): CycTutorialLocalRepoImpl = CycTutorialLocalRepoImpl()
}
