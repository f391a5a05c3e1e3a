/*
 * Declares a request type without properties, which Gson serializes as an empty JSON object.
 */
package co.fentetia.cashin.data.api.requests

class CategoryEmptyRequest
