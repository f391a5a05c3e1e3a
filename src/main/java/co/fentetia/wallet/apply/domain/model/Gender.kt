/*
 * Two-value enum; from matches exact names case-sensitively, so "male" yields null.
 */
package co.fentetia.wallet.apply.domain.model

enum class Gender {
    MALE,
    FEMALE;

    companion object {
        fun from(value: String): Gender? = values().find { it.name == value }
    }
}
