/*
 * Supplies AlternateLearnFragment for injection. get() reads the view model factory from its i_2
 * field and builds a new fragment on each call, while create and newInstance build the factory and
 * the fragment directly.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate

import androidx.lifecycle.ViewModelProvider
import ss.d_2
import ss.i_2

public class AlternateLearnFragment_Factory(
  private val viewModelProviderFactoryProvider: i_2<ViewModelProvider.Factory>,
) : d_2<AlternateLearnFragment> {
  override fun get(): AlternateLearnFragment =
      newInstance(viewModelProviderFactoryProvider.get())

  public companion object {
    @JvmStatic
    public fun create(viewModelProviderFactory: i_2<ViewModelProvider.Factory>):
        AlternateLearnFragment_Factory = AlternateLearnFragment_Factory(viewModelProviderFactory)

    @JvmStatic
    public fun newInstance(viewModelProviderFactory: ViewModelProvider.Factory):
        AlternateLearnFragment = AlternateLearnFragment(viewModelProviderFactory)
  }
}
