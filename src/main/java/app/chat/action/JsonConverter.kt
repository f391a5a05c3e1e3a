/*
 * Adapts e40.b_2 to ObjectSerializer, finding each type's z30.a_2 serializer according to kind.
 */
package app.chat.action

import compat.CompatUtils
import storage.ObjectSerializer

// kind 0 looks serializers up through serializerFor, any other kind through CompatUtils.
internal class JsonConverter(val json: e40.b_2, val kind: Int) : ObjectSerializer {

    /**
     * Exceptions from the lookup or from json.c propagate here, unlike in deserialize.
     */
    override fun serialize(token: Any?, type: Class<*>): String {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> json.c(serializerFor(type, json) as z30.a_2<Any?>, token)
            else -> json.c(CompatUtils.serializerFor(type, json) as z30.a_2<Any?>, token)
        }
    }

    override fun <T> deserialize(serialized: String?, type: Class<T>): T? {
        return try {
            @Suppress("UNCHECKED_CAST")
            when (kind) {
                0 -> json.b(serialized, serializerFor(type, json) as z30.a_2<T>)
                else -> json.b(serialized, CompatUtils.serializerFor(type, json) as z30.a_2<T>)
            }
        } catch (e: Exception) {
            // Any Exception yields null, so callers cannot tell a failure from a null result.
            null
        }
    }
}
