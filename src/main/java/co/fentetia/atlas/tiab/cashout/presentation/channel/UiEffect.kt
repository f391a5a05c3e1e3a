/*
 * Marker interface with no members; any class may implement it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

interface UiEffect
