/*
 * Declares an empty abstract base for information card data sources.
 */
package co.fentetia.atlas.information.cards.data

internal abstract class InformationCardsDataSource
