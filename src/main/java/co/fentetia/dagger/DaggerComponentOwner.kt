package co.fentetia.dagger

/**
 * Allows the implementation of hierarchies of daggers and automatically bubbling up the
 * dagger graph (bindings) through android's activity -> fragment trees
 *
 * When implementing this, it should dual-purpose as a View/Fragment dagger and as a
 * dagger in the graph (for classes within the view/fragment)
 *
 * The core implementations of this interface is in:
 *  - [Fragment.findBindings]
 *  - [Context.findBindings]
 *
 * Or, "I want to make it possible for all classes within this android class to have access to
 * this dagger module via the dagger graph"
 */
interface DaggerComponentOwner {
    val daggerComponent: Lazy<Any>
}
