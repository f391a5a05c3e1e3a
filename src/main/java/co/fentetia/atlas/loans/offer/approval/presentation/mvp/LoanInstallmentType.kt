package co.fentetia.atlas.loans.offer.approval.presentation.mvp

enum class LoanInstallmentType(val typeName: String) {

    DEFAULT("default"),

    CHOICE("choice"),

    MANDATE("mandate"),

    DISABLED("disabled");

    companion object {
        /** Matches the type name ignoring case; unknown names map to [DISABLED]. */
        fun fromTypeName(type: String): LoanInstallmentType {
            // Matches typeName, not the constant name; for example, "Mandate" yields MANDATE.
            return values().firstOrNull {
                it.typeName.equals(type, ignoreCase = true)
            } ?: DISABLED
        }
    }
}
