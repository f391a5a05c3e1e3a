/*
 * Lets a caller ask whether a component has already been destroyed.
 */
package co.fentetia.common.core.presentation.lifecycle

interface LifeCycleAwareComponent {
    fun isDestroyed(): Boolean
}
