/*
 * Declares WhereToPayUxCamEventLogger with one method, logCashInCategoriesViewed.
 */
package co.fentetia.cashin.uxcam

interface WhereToPayUxCamEventLogger {
    fun logCashInCategoriesViewed()
}
