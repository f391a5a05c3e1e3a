/*
 * Member-less binding type for HowToRepayNavigatorImpl in activity scope.
 */
package co.fentetia.atlas.loans.repayment.howtorepay

interface HowToRepayNavigator
