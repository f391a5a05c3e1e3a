/*
 * Base for the fragment shown as the home tab's content, built from a layout resource id. Its
 * nested factory creates one from a progress indicator and an error displayer.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.presentation.mvp.WithProgressIndicator

abstract class HomeTabContentFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {

    interface HomeTabContentFragmentFactory {
        fun create(
            withProgressIndicator: WithProgressIndicator,
            withErrorDisplayer: WithErrorDisplayer
        ): HomeTabContentFragment
    }
}
