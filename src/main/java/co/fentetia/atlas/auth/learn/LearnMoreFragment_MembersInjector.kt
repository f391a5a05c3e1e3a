/*
 * Sets LearnMoreFragment's injected factory field through a static helper, so injection code can
 * assign it from outside the fragment.
 */
package co.fentetia.atlas.auth.learn

import androidx.lifecycle.ViewModelProvider
import ms.b_2

abstract class LearnMoreFragment_MembersInjector : b_2<LearnMoreFragment> {

    companion object {

        @JvmStatic
        fun injectViewModelFactory(fragment: LearnMoreFragment, factory: ViewModelProvider.Factory) {
            fragment.factory = factory
        }
    }
}
