/*
 * One shared Json configuration for server-driven UI payloads: extra fields and loose syntax are
 * tolerated, and unrecognized type tags of roots, elements and actions decode to their Unknown
 * objects rather than failing.
 */
package co.fentetia.atlas.sdui

import co.fentetia.atlas.sdui.dto.ActionDTO
import co.fentetia.atlas.sdui.dto.ElementDTO
import co.fentetia.atlas.sdui.dto.RootDTO
import co.fentetia.atlas.sdui.dto.ShapeDTO
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val Serializer = Json {
    ignoreUnknownKeys = true
    isLenient = true
    // A null for a non-null property that has a default takes that default instead.
    coerceInputValues = true
    serializersModule = SerializersModule {
        polymorphic(RootDTO::class) {
            defaultDeserializer { RootDTO.Unknown.serializer() }
        }
        polymorphic(ElementDTO::class) {
            defaultDeserializer { ElementDTO.Unknown.serializer() }
        }
        polymorphic(ActionDTO::class) {
            defaultDeserializer { ActionDTO.Unknown.serializer() }
        }
        polymorphic(ShapeDTO::class)
    }
}
