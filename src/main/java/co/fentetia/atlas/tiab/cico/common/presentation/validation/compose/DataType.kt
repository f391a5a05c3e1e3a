package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * Data types of an input field, used for validation and transformation.
 */
enum class DataType {
    TEXT,
    PHONE,
    NUMERIC,
    ALPHANUMERIC_UPPER;

    companion object {
        /**
         * Parses a DataType from a string value (case-insensitive).
         * Returns TEXT as the default if no match is found or value is null.
         */
        fun from(value: String?): DataType {
            // Matches against the uppercased constant names, so "phone" and "Phone" both give
            // PHONE; null or an unknown value gives TEXT.
            return entries.find { it.name == value?.uppercase() } ?: TEXT
        }
    }
}
