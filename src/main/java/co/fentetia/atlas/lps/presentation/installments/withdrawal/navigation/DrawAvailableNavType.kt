package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.os.Bundle

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData

import e40.b_2

import navigation.r0

import kotlin.reflect.typeOf

// Navigation type that stores DrawAvailableData as a JSON string.
val drawAvailableNavTypeMap =
    mapOf(
        typeOf<DrawAvailableData>() to
            object : r0<DrawAvailableData>(
                false,
            ) {
                @Suppress("DEPRECATION")
                override fun a(
                    bundle: Bundle,
                    key: String,
                ): DrawAvailableData? {
                    // A missing key returns null instead of reaching the serializer.
                    return bundle.getString(key)?.let { jsonString: String ->
                        b_2.d.b(jsonString, DrawAvailableData.serializer())
                    }
                }

                // No null path here; the string must be a complete serialized DrawAvailableData.
                override fun d(value: String): DrawAvailableData {
                    return b_2.d.b(value, DrawAvailableData.serializer())
                }

                override fun e(
                    bundle: Bundle,
                    key: String,
                    value: DrawAvailableData,
                ) {
                    // Uses the same serializer as both reads, so a stored entry round-trips to an
                    // equal object.
                    bundle.putString(key, b_2.d.c(DrawAvailableData.serializer(), value))
                }

                override fun f(value: DrawAvailableData): String {
                    return b_2.d.c(DrawAvailableData.serializer(), value)
                }
            },
    )
