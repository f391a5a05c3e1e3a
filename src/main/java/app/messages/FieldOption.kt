/*
 * Serializable name and label pair whose equality, hash and printed form depend on both strings.
 */
package app.messages

import kotlinx.serialization.Serializable

@Serializable
class FieldOption(
    val name: String,
    val label: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldOption) return false

        if (name != other.name) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Combines name and then label with multiplier 31, so swapping the two values usually gives a
     * different hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "FieldOption(name=$name, label=$label)"
    }
}
