/*
 * Holds fixed annotation class identifiers: the listed annotation names become top-level
 * identifiers once, when the object initializes, and the repeatable annotation gets its own
 * identifier.
 */
package app.annotations2

import arrays.ArrayUtils
import jvmnames.AnnotationNames
import names.ClassIdentifier

object MetaAnnotations {
    @JvmField
    val specialAnnotations: LinkedHashSet<ClassIdentifier> = ArrayUtils.asList(
        arrayOf(
            AnnotationNames.METADATA_ANNOTATION,
            AnnotationNames.NOT_NULL_ANNOTATION,
            AnnotationNames.NULLABLE_ANNOTATION,
            AnnotationNames.TARGET_ANNOTATION,
            AnnotationNames.RETENTION_ANNOTATION,
            AnnotationNames.DOCUMENTED_ANNOTATION
        )
    ).let {
        // The LinkedHashSet keeps the listed order and drops any repeated identifier.
        val linkedHashSet = LinkedHashSet<ClassIdentifier>()
        for (name in it) {
            linkedHashSet.add(ClassIdentifier.topLevel(name))
        }
        linkedHashSet
    }

    @JvmField
    val repeatableAnnotation = ClassIdentifier.topLevel(AnnotationNames.REPEATABLE_ANNOTATION)
}
