/*
 * Supplies TalaSDUIViewModelFactory instances: get reads the class-to-provider map from the held
 * provider and wraps it in a new factory on every call. The static create and newInstance let
 * callers build this factory or the target directly.
 */
package co.fentetia.atlas.sdui.presentation.viewmodelfactory

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ns.d_2
import ns.h_2

public class TalaSDUIViewModelFactory_Factory(
  private val providersProvider: h_2<Map<Class<out ViewModel?>,
      @JvmSuppressWildcards Provider<ViewModel>>>,
) : d_2<TalaSDUIViewModelFactory> {
  public override fun get(): TalaSDUIViewModelFactory = newInstance(providersProvider.get())

  public companion object {
    @JvmStatic
    public fun create(providersProvider: h_2<Map<Class<out ViewModel?>,
        Provider<ViewModel>>>): TalaSDUIViewModelFactory_Factory =
        TalaSDUIViewModelFactory_Factory(providersProvider)

    @JvmStatic
    public fun newInstance(providers: Map<Class<out ViewModel?>, Provider<ViewModel>>):
        TalaSDUIViewModelFactory = TalaSDUIViewModelFactory(providers)
  }
}
