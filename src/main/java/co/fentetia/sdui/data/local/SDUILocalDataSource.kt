/*
 * Declares SDUILocalDataSource as an empty type with no members.
 */
package co.fentetia.sdui.data.local

interface SDUILocalDataSource
