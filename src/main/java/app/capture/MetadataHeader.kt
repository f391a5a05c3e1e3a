/*
 * Holds the fields of one Kotlin class metadata header as plain values, and toString shows only
 * the kind and version, leaving out the arrays and the other fields.
 */
package app.capture

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import metadata.MetadataVersion

class MetadataHeader(val kind: KotlinClassHeader.Kind, val version: MetadataVersion?, val data: Array<String>?, val strings: Array<String>?, val extraStrings: Array<String>?, val packageName: String?, val extraInt: Int) {
    override fun toString() = "$kind version=$version"
}
