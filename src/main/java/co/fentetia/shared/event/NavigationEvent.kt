package co.fentetia.shared.event

/**
 * The event holder that view models send navigation and one-off events through.
 */
typealias NavigationEvent<T> = co.fentetia.common.mvvm.SingleLiveEvent<T>
