/*
 * Empty interface with no members, so any class can implement it.
 */
package co.fentetia.views.dialogue

interface DismissListener
