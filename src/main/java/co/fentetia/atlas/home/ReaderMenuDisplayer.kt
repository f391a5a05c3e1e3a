package co.fentetia.atlas.home

/**
 * The readers menu of a production build shows nothing: ReadersMenuConfig enables it only on the
 * other environments, and this displayer has no menu to show.
 */
class ReaderMenuDisplayer {

    fun displayReadersMenu() = Unit
}
