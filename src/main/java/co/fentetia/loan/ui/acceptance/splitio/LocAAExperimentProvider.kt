/*
 * Declares LocAAExperimentProvider, an interface with no members.
 */
package co.fentetia.loan.ui.acceptance.splitio

interface LocAAExperimentProvider {
}
