package co.fentetia.atlas.home

/**
 * Has no members. The suppression keeps the empty body from being flagged.
 */
@Suppress("EmptyClassBlock")
class ReaderMenuDisplayer {

}
