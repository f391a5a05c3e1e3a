/*
 * Interface with no members, so implementing it adds no methods to a class.
 */
package co.fentetia.common.errorhandling.presentation

interface WithErrorDisplayer
