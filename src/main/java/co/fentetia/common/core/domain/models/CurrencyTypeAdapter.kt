package co.fentetia.common.core.domain.models

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * ## What is this?
 * A type adapter used to parse a String to its corresponding [Currency] enum type.
 */
class CurrencyTypeAdapter : TypeAdapter<Currency?>() {
    override fun read(reader: JsonReader): Currency? {
        // A JSON null has to be consumed with nextNull(); leaving the token unread would break
        // parsing of the values after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val currencyIsoCode = reader.nextString()
        return Currency.fromIsoCode(currencyIsoCode)
    }

    override fun write(writer: JsonWriter, value: Currency?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Writes the same ISO code that read() passes to fromIsoCode, so values round-trip.
            writer.value(value.isoCode)
        }
    }
}
