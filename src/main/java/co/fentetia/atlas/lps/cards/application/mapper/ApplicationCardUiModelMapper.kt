/*
 * Declares an empty mapper contract; it has no methods of its own.
 */
package co.fentetia.atlas.lps.cards.application.mapper

interface ApplicationCardUiModelMapper
