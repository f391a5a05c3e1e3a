/*
 * Builds request and response converters from a serialization format held in a
 * SerializationConfig. Each method casts the stored config, derives a serializer for the requested
 * Type with b_2.T from the format's a() result, and passes it, the content type and the config to
 * a converter class. Which class is used depends on variant, and the constructor that was called
 * fixes variant.
 */
package converter

import app.adapter.b4_2
import hz.d_2
import j60.l_2
import j60.m_2
import j60.u0_2
import java.lang.reflect.Type
import ls.b_2
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import app.multi.j_2

/**
 * Converter factory backed by a serialization format; [variant] selects which
 * pair of request and response converters is created.
 */
class SerializationConverterFactory : l_2 {
    @JvmField val variant: Int
    @JvmField val contentType: MediaType
    /**
     * Stored as Any?, but both converter methods cast it to SerializationConfig, so a null config
     * throws when a converter is requested, not when the factory is built.
     */
    @JvmField val config: Any?

    constructor(contentType: MediaType, config: SerializationConfig?) : super() {
        variant = 0
        this.contentType = contentType
        this.config = config
    }

    // The byte parameter only tells this constructor apart; it selects the second variant.
    constructor(contentType: MediaType, config: SerializationConfig?, marker: Byte) : super() {
        variant = 1
        this.contentType = contentType
        this.config = config
    }

    /**
     * On the request side, variant 0 uses the three-argument b4_2 constructor and variant 1 the
     * four-argument one with a byte marker. Neither branch reads the annotations or the retrofit
     * argument.
     */
    override fun a(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: u0_2?,
    ): m_2<*, RequestBody> {
        val config = this.config as SerializationConfig
        val serializer = b_2.T(config.format.a(), type)
        return if (variant == 0) {
            b4_2(contentType, serializer, config)
        } else {
            b4_2(contentType, serializer, config, 0.toByte())
        }
    }

    /**
     * On the response side, variant 0 builds j_2 with 26 and variant 1 builds d_2 with 14 and
     * false. Both use the same kind of b_2.T lookup as the request side.
     */
    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: u0_2?,
    ): m_2<ResponseBody, *> {
        val config = this.config as SerializationConfig
        val loader = b_2.T(config.format.a(), type)
        return if (variant == 0) {
            j_2(26, loader, config)
        } else {
            d_2(14, loader, config, false)
        }
    }
}
