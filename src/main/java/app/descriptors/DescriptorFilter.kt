/*
 * Provides a descriptor provider that never contributes members, supertypes, constructors or
 * names. It is paired with a visibility check chosen by an integer mode, and the companion object
 * shares one instance each for modes 0, 1 and 2.
 */
package app.descriptors

import members.MemberModel
import model.ClassModel
import naming.SymbolName

/**
 * Provides no additional members; [type] 1 accepts every member, the other
 * types reject members carrying the [Descriptors.ANY_SCOPE] annotation.
 */
class DescriptorFilter(@JvmField val type: Int) : DescriptorProvider, VisibilityChecker {

    /**
     * Returns an empty list whatever the name or class.
     */
    override fun getMembers(name: SymbolName, classDescriptor: ClassModel): Collection<Nothing> = emptyList()

    override fun getSupertypes(classDescriptor: ClassModel): Collection<Nothing> = emptyList()

    override fun getConstructors(classDescriptor: ClassModel): Collection<Nothing> = emptyList()

    override fun getMemberNames(classDescriptor: ClassModel): Collection<Nothing> = emptyList()

    override fun isAvailable(classDescriptor: ClassModel, declarationHandle: MemberModel): Boolean =
        when (type) {
            // Every value except 1 falls to the annotation check, so EMPTY and NO_CONTEXT behave
            // the same here.
            1 -> true
            else -> !declarationHandle.annotations.hasAnnotation(Descriptors.ANY_SCOPE)
        }

    companion object {
        @JvmField
        val EMPTY: DescriptorFilter = DescriptorFilter(0)

        @JvmField
        val ALL_CLASSES: DescriptorFilter = DescriptorFilter(1)

        @JvmField
        val NO_CONTEXT: DescriptorFilter = DescriptorFilter(2)
    }
}
