/*
 * Singleton error whose message is fixed; the data object keeps a single instance after
 * deserialization.
 */
package co.fentetia.common.errorhandling.presentation

data object ChainValidationError : ActionableError(message = "Chain Validation failed")
