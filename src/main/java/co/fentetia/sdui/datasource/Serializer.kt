/*
 * Builds one shared Json configuration that tolerates unfamiliar or loosely formed input instead
 * of throwing.
 */
package co.fentetia.sdui.datasource

import co.fentetia.sdui.datasource.dto.ActionDTO
import co.fentetia.sdui.datasource.dto.ElementDTO
import co.fentetia.sdui.datasource.dto.RootDTO
import co.fentetia.sdui.datasource.dto.ShapeDTO
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val Serializer = Json {
    isLenient = true
    ignoreUnknownKeys = true
    // A null for a non-null field or an unknown enum value falls back to the field's default.
    coerceInputValues = true
    encodeDefaults = true
    serializersModule = SerializersModule {
        polymorphic(RootDTO::class) {
            // An unregistered type name decodes as RootDTO.Unknown rather than failing.
            defaultDeserializer {
                RootDTO.Unknown.serializer()
            }
        }
        polymorphic(ElementDTO::class) {
            defaultDeserializer {
                ElementDTO.Unknown.serializer()
            }
        }
        polymorphic(ActionDTO::class) {
            defaultDeserializer {
                ActionDTO.UnknownDTO.serializer()
            }
        }
        polymorphic(ShapeDTO::class)
    }
}
