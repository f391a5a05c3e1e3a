/*
 * Turns one JSON object into the matching SectionItemDto subtype by reading its itemType string.
 * "type" gives TypeDto and "channel" gives ChannelDto, and the whole object is then handed back to
 * the Gson context for that concrete class. A missing, non-string or unknown itemType stops
 * parsing with a JsonParseException that quotes the whole object.
 */
package co.fentetia.atlas.tiab.cico.common.data.section

import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto.SectionItemDto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import javax.inject.Inject

class SectionItemDtoDeserializer @Inject constructor() : JsonDeserializer<SectionItemDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SectionItemDto {
        // Gson throws IllegalStateException here if the element is not a JSON object.
        val obj = json.asJsonObject
        val itemTypeElement = obj.get(ITEM_TYPE)

        if (isItemTypeInvalid(itemTypeElement)) {
            throw JsonParseException("Missing or invalid '$ITEM_TYPE' field in SectionItemDto: $obj")
        }

        val itemType = itemTypeElement.asString
        // Matching is exact and case-sensitive, so "Channel" is rejected as an unknown itemType.
        return when (itemType) {
            TYPE -> context.deserialize(json, SectionItemDto.TypeDto::class.java)
            CHANNEL -> context.deserialize(json, SectionItemDto.ChannelDto::class.java)
            else -> throw JsonParseException("Unknown itemType: $itemType in SectionItemDto: $obj")
        }
    }

    /**
     * An absent field, JSON null, a number such as 1, an array or an object all count as invalid.
     * This means asString above only ever runs on a real string.
     */
    private fun isItemTypeInvalid(itemTypeElement: JsonElement?): Boolean =
        itemTypeElement == null || !itemTypeElement.isJsonPrimitive || !itemTypeElement.asJsonPrimitive.isString

    companion object {
        private const val ITEM_TYPE = "itemType"
        private const val TYPE = "type"
        private const val CHANNEL = "channel"
    }
}
