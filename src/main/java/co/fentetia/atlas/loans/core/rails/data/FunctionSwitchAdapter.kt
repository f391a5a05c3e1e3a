/*
 * Wraps an untyped Kotlin function so RxJava can use it as a Function, casting each result to the
 * type that kind picks.
 */
package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function for a mapping step; [kind] selects the expected result type.
 */
class FunctionSwitchAdapter(private val function: Function1<*, *>, private val kind: Int) : Function<Any, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(o: Any) = when (kind) {
    // The input goes to the function unchanged. Kind 0 expects the foreclosure response, kind 1
    // its nested details data, and any other kind the domain model, so a mismatched kind fails
    // with ClassCastException.
    0 -> ((function as (Any) -> Any)(o) as RailsForeclosureTargetDateSelectionResponse)
    1 -> ((function as (Any) -> Any)(o) as RailsForeclosureTargetDateSelectionResponse.RailsTargetDateSelectionDetailsResponseData)
    else -> ((function as (Any) -> Any)(o) as ForeclosureTargetDateSelectionModel)
  }
}
