/*
 * Singleton error with a fixed message; as a serializable data object, it stays one instance after
 * deserialization.
 */
package co.fentetia.common.errorhandling.presentation

data object AirplaneModeError : ActionableError(message = "Airplane mode")
