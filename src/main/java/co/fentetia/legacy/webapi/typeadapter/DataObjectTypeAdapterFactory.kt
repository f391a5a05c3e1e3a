/*
 * Gson factory that wraps every BaseResponse or BaseServerApiResponse subtype in
 * DataObjectTypeAdapter. It returns null for all other types, so Gson moves on to its next factory
 * or built-in adapter.
 */
package co.fentetia.legacy.webapi.typeadapter

import co.fentetia.legacy.webapi.responses.BaseResponse
import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class DataObjectTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Pairs the adapter Gson would pick if this factory did not exist, so the wrapper never
     * resolves back to itself, with a JsonElement adapter for the raw tree.
     */
    private fun <T> createDataObjectAdapter(gson: Gson, token: TypeToken<T>): TypeAdapter<T> {
        // Type-adapter to handle data objects
        val delegateAdapter = gson.getDelegateAdapter(this, token)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        // nullSafe handles JSON null and null objects itself, so DataObjectTypeAdapter only sees
        // non-null values.
        return DataObjectTypeAdapter(delegateAdapter, elementAdapter).nullSafe()
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
            when {
                BaseResponse::class.java.isAssignableFrom(type.rawType) -> createDataObjectAdapter(gson, type)
                BaseServerApiResponse::class.java.isAssignableFrom(type.rawType) -> createDataObjectAdapter(gson, type)
                else -> null
            }
}
