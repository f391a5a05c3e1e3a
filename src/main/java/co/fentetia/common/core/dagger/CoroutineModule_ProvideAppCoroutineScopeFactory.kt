/*
 * Supplies the app-wide coroutine scope as a plain CoroutineScope, and keeps one shared instance
 * of this provider.
 */
package co.fentetia.common.core.dagger

import co.fentetia.common.core.coroutines.AppCoroutineScope
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope

public class CoroutineModule_ProvideAppCoroutineScopeFactory : Factory<CoroutineScope> {
  /**
   * Every call returns the same singleton object, so callers share its job.
   */
  public override fun `get`(): CoroutineScope = AppCoroutineScope

  public companion object {
    @JvmStatic
    public val INSTANCE: CoroutineModule_ProvideAppCoroutineScopeFactory =
        CoroutineModule_ProvideAppCoroutineScopeFactory()
  }
}
