package co.fentetia.common.mvvm.viewmodels

/**
 * A view model whose screen's exits its analytics track (the first commit lacks the interface; the
 * view models that implement it declare nothing from it).
 */
interface TrackableViewModel
