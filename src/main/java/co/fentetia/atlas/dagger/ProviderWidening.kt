package co.fentetia.atlas.dagger

import dagger.internal.Provider

/**
 * The components hand a factory of an implementation (XImpl_Factory, a Provider<XImpl>) where a
 * Provider<X> of its interface is asked for, as Dagger's generated Java does through raw types.
 * Providers only produce, so the widening is safe.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<out T>.widen(): Provider<T> = this as Provider<T>

/**
 * A provider held under a wildcard type (the common deep link's numbered providers, typed by the
 * binding's name only) handed where a Provider<T> is asked for, as Dagger's raw types do.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>
