/*
 * An empty interface that declares no members to implement.
 */
package co.fentetia.atlas.lps.presentation.declined

interface DeclinedViewModelBinding
