/*
 * Creates RecoveriesOptionsRepositoryImpl, which needs no dependencies. get delegates to the
 * static newInstance, so every call returns a new, separate instance rather than a shared one.
 */
package co.fentetia.recoveries.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.d

@StabilityInferred(parameters = 0)
internal class RecoveriesOptionsRepositoryImpl_Factory : d<RecoveriesOptionsRepositoryImpl> {
  override fun get(): RecoveriesOptionsRepositoryImpl = newInstance()

  companion object {
    @JvmStatic
    fun newInstance(): RecoveriesOptionsRepositoryImpl = RecoveriesOptionsRepositoryImpl()
  }
}
