package com.telrofen.welcome_sdk.data.local

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A stored value of one of the supported types, serialized polymorphically
 * under its type name.
 */
@Serializable
internal sealed class Value2 {
	@Serializable
	@SerialName("bool")
	data class BooleanValue(val value: Boolean) : Value2()

	@Serializable
	@SerialName("int")
	data class IntValue(val value: Int) : Value2()

	@Serializable
	@SerialName("long")
	data class LongValue(val value: Long) : Value2()

	@Serializable
	@SerialName("float")
	data class FloatValue(val value: Float) : Value2()

	@Serializable
	@SerialName("string")
	data class StringValue(val text: String) : Value2()

	@Serializable
	@SerialName("stringSet")
	data class StringSetValue(val strings: Set<String>) : Value2()
}
