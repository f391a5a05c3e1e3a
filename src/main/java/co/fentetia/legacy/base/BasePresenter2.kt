package co.fentetia.legacy.base

/**
 * The view that an older card's presenter starts with and keeps (no file held it), written from the
 * loan card's contract, whose view extends it.
 */
interface BasePresenter2
