package co.fentetia.atlas.auth.learn

import androidx.lifecycle.p1_2
import ms.b_2

abstract class LearnMoreFragment_MembersInjector : b_2<LearnMoreFragment> {

    companion object {

        @JvmStatic
        fun injectViewModelFactory(fragment: LearnMoreFragment, factory: p1_2) {
            fragment.factory = factory
        }
    }
}
