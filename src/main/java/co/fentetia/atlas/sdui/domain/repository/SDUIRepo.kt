package co.fentetia.atlas.sdui.domain.repository

/**
 * Declares no members here; the use cases in this package receive it through constructor
 * injection.
 */
interface SDUIRepo
