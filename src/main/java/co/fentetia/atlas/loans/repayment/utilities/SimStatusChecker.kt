/*
 * An interface with no members, bound to SimStatusCheckerImpl for injection.
 */
package co.fentetia.atlas.loans.repayment.utilities

interface SimStatusChecker
