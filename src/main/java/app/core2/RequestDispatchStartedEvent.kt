/*
 * Data event that carries a single ScreenState value named request.
 */
package app.core2

data class RequestDispatchStartedEvent(val request: ScreenState)
