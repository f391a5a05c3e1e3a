/*
 * Abstract Fragment whose subclasses must implement showAuthContent for callers to invoke.
 */
package co.fentetia.atlas.auth.fragments.base

import androidx.fragment.app.Fragment

internal abstract class AuthFragment : Fragment() {
    abstract fun showAuthContent()
}
