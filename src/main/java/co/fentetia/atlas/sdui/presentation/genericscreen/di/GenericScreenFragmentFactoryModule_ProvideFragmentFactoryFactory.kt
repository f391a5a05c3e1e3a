/*
 * Internal abstract class typed as d_2 of FragmentFactory, holding only an empty companion.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen.di

import androidx.fragment.app.FragmentFactory
import ns.d_2

internal abstract class GenericScreenFragmentFactoryModule_ProvideFragmentFactoryFactory : d_2<FragmentFactory> {
  public companion object
}
