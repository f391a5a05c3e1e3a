/*
 * Supplies, as a callable object, a sealed-class serializer for PrefValue that covers the six
 * subtypes LegacyEspMigrator produces.
 */
package com.telrofen.welcome_sdk.data.local

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for [PrefValue] and its subtypes. */
internal object PrefValueDescriptorFactory : () -> KSerializer<PrefValue> {
    /**
     * The class and serializer arrays are matched by position. A new subtype has to be added to
     * both at the same index, because arrays of different lengths make the constructor throw.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<PrefValue> =
        SealedClassSerializer(
            "com.telrofen.welcome_sdk.data.local.PrefValue",
            PrefValue::class,
            arrayOf<KClass<out PrefValue>>(
                PrefValue.BooleanValue::class,
                PrefValue.FloatValue::class,
                PrefValue.IntValue::class,
                PrefValue.LongValue::class,
                PrefValue.StringSetValue::class,
                PrefValue.StringValue::class,
            ),
            arrayOf<KSerializer<out PrefValue>>(
                PrefValue.BooleanValue.serializer(),
                PrefValue.FloatValue.serializer(),
                PrefValue.IntValue.serializer(),
                PrefValue.LongValue.serializer(),
                PrefValue.StringSetValue.serializer(),
                PrefValue.StringValue.serializer(),
            ),
        )
}
