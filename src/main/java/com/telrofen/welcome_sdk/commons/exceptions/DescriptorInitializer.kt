/*
 * Builds the field layout for the exception serializer's descriptor, adding a string element
 * "name" at index 0 and "message" at index 1.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

internal object DescriptorInitializer : (ClassSerialDescriptorBuilder) -> Unit {
    private fun addElements(classSerialDescriptorBuilder: ClassSerialDescriptorBuilder) {
        // Call order fixes the element indices, so swapping these two calls would swap the indices
        // the serializer reads and writes.
        classSerialDescriptorBuilder.element(
            elementName = "name",
            descriptor = String.serializer().descriptor,
        )
        classSerialDescriptorBuilder.element(
            elementName = "message",
            descriptor = String.serializer().descriptor,
        )
    }

    override fun invoke(builder: ClassSerialDescriptorBuilder) = addElements(builder)
}
