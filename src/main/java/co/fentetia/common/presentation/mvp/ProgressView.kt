package co.fentetia.common.presentation.mvp

/**
 * A card's content view that its presenter follows by the view's attach state, as
 * [WidgetRxPresenter] does; a View subclass satisfies it without extra code.
 */
interface ProgressView : AttachStateObservable
