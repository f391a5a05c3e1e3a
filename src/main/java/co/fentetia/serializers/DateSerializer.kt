package co.fentetia.serializers

import b40.f_2
import b40.h_2
import c40.e_2
import java.util.Date
import lk.g_2
import z30.a_2

/**
 * Kotlin serializer for [Date], encoded as a [Long] timestamp
 */
object DateSerializer : a_2<Date> {

    /**
     * The serial name "Date" and the descriptor f_2.i must stay in step with the Long written and
     * read below.
     */
    override val descriptor: h_2 = g_2.v("Date", f_2.i)

    override fun serialize(encoder: c40.f_2, value: Date) {
        // Date.time is milliseconds since the epoch, so decoding restores the same instant.
        encoder.i(value.time)
    }

    override fun deserialize(decoder: e_2): Date {
        return Date(decoder.j())
    }
}
