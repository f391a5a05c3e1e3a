package co.fentetia.legacy.dagger

import co.fentetia.legacy.cardviews.BaseCardView

/**
 * The bindings through which the older home cards get their app-wide objects (DaggerWrapper finds
 * them among the app's bindings; no file held it).
 */
interface ServiceBindings {
    fun inject(cardView: BaseCardView)
}
