package co.fentetia.legacy.auth.fragments.base

import androidx.fragment.app.Fragment

/**
 * A base fragment for the Auth Module.
 */
abstract class AuthFragment : Fragment() {

    /**
     * Each subclass must implement this; the base class never calls it itself.
     */
    abstract fun setUpViews()
}
