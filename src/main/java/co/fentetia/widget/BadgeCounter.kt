package co.fentetia.widget

/**
 * A badge that shows a count over a view, or a plain dot when the count is null.
 */
interface BadgeCounter {
    fun setCounter(counter: Int?)

    fun hide()
}
