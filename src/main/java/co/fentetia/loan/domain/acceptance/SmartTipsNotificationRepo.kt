/*
 * Declares an empty interface that SmartTipsNotificationRepoImpl is bound to.
 */
package co.fentetia.loan.domain.acceptance

interface SmartTipsNotificationRepo {

}
