/*
 * Shared type that lets phone rows and add-phone rows sit in one list, each keyed by itemId.
 */
package co.fentetia.mobiletopup.domain.model

interface CombinedPhonesAndAddPhonesItem {
    val itemId: Int
}
