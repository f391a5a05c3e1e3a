/*
 * Declares the shared card padding, a plain Float, not dp.
 */
package co.fentetia.m3.theme.elements.cards

const val CardPadding = 8f
