/*
 * Hands out that same top-level config, typed only as Any.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.home.learntab.data.config
import injection.Factory

object LearnFragmentModule_Companion_ProvideLearnContentConfigFactory : Factory<Any> {
  public override fun `get`(): Any = config
}
