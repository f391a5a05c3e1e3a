/*
 * Marker type with no members; callers reach get() through its implementation.
 */
package co.fentetia.atlas.home.cardslist.domain

interface GetProductCardModelUseCase
