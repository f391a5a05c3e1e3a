/*
 * Empty marker interface for lending navigation; declares no members to implement.
 */
package co.fentetia.atlas.lps.presentation.lending

interface LendingNavigator
