/*
 * Sets the fragment's injected view-model factory field. injectFactory must run before the
 * fragment's onCreate reads that field.
 */
package co.fentetia.atlas.auth.fragments.setpinsuccess

import androidx.lifecycle.ViewModelProvider

import dagger.MembersInjector

public abstract class SetPinSuccessFragment_MembersInjector : MembersInjector<SetPinSuccessFragment> {
  public companion object {
    @JvmStatic
    public fun injectFactory(instance: SetPinSuccessFragment, factory: ViewModelProvider.Factory) {
        instance.factory = factory
    }
  }
}
