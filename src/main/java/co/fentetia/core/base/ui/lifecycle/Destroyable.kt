package co.fentetia.core.base.ui.lifecycle

/**
 * A screen that can tell whether it is being destroyed (named by BaseSessionControlActivity, in no file of
 * the first commit; Activity's own isDestroyed has this form).
 */
interface Destroyable {
    fun isDestroyed(): Boolean
}
