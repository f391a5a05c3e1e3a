/*
 * Interface with no members, bound to an injectable implementation in activity scope.
 */
package co.fentetia.common.errorhandling.presentation

interface ActionableErrorUiStateMapper
