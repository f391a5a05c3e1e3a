/*
 * Carries a field name and an untyped value; neither is readable from outside the class.
 */
package co.fentetia.lps.core.data.network.model.request

data class StoreSetRequest(private val field: String, private val value: Any)
