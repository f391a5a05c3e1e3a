/*
 * Declares the HomeSectionsFactory class, which has no members or body.
 */
package co.fentetia.atlas.home.presentation.cards

class HomeSectionsFactory
