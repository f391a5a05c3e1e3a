/*
 * Writes a NavKey as a two-element structure: the runtime class name at index 0 and the key itself
 * at index 1, encoded by the serializer looked up for that class. Reading takes the name first,
 * loads the class with Class.forName and uses its serializer for the second element, so both
 * directions depend on this element order.
 */
package navigation.serialization

import app.dispatch2.RenderingCallbackFunction

import navkey.NavKey

import descriptors.ClassDescriptor
import descriptors.SerialDescriptor

import encoding.Decoder
import encoding.Encoder

import streaming.StringResourceHelper

import app.push.ParcelReader

import lookup.SerializerLookup

import serialization.KSerializer

import kotlin.jvm.internal.l_2

/**
 * Serializes a [NavKey] as its class name followed by the key itself,
 * encoded with the serializer of that class.
 */
class NavKeySerializer<T : NavKey> : KSerializer<T> {
    override val descriptor: ClassDescriptor = StringResourceHelper.buildClassSerialDescriptor(
        "androidx.navigation.runtime.NavKey",
        arrayOf<SerialDescriptor>(),
        RenderingCallbackFunction(13),
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) {
        val composite = encoder.beginStructure(descriptor) as StringResourceHelper
        composite.encodeStringElement(descriptor, 0, value.javaClass.name)
        // The serializer comes from the value's runtime class rather than from T, so each subclass
        // is written with its own serializer.
        composite.encodeSerializableElement(
            descriptor,
            1,
            SerializerLookup.serializerFor(l_2.a.b(value.javaClass)) as KSerializer<T>,
            value,
        )
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        val className = composite.decodeStringElement(descriptor, composite.decodeElementIndex(descriptor))
        // Class.forName throws if the recorded class name cannot be loaded, for example after that
        // class was renamed.
        val serializer = SerializerLookup.serializerFor(
            ParcelReader.getKotlinClass(Class.forName(className))
        ) as KSerializer<T>
        val index = composite.decodeElementIndex(descriptor)
        val value = composite.decodeSerializableElement(descriptor, index, serializer, null) as T
        composite.endStructure(descriptor)
        return value
    }
}
