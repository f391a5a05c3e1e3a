/*
 * Models a due-date formatter setting as either a date pattern with a suffix setting or no
 * formatter at all, and offers ready-made instances of each.
 */
package co.fentetia.atlas.lps.presentation.config

/** Due date formatter UI configuration. */
sealed interface DueDateFormatterUiConfig {

    /** Implemented due date formatter configuration. */
    data class Implemented(
        val dateFormat: String,
        val removeSuffix: RemoveSuffix,
    ) : DueDateFormatterUiConfig

    data object NotImplemented : DueDateFormatterUiConfig

    /** Remove suffix configuration. */
    sealed interface RemoveSuffix {
        data object NotApplicable : RemoveSuffix
        /**
         * With no argument the suffix is ".", which is how quotedMonthFormat builds its Applicable
         * value.
         */
        data class Applicable(val suffix: String = ".") : RemoveSuffix
    }

    companion object {
        val shortMonthFormat = Implemented(
            dateFormat = "dd MMM",
            removeSuffix = RemoveSuffix.NotApplicable,
        )

        val quotedMonthFormat = Implemented(
            dateFormat = "dd 'de' MMM",
            removeSuffix = RemoveSuffix.Applicable(),
        )

        val unimplemented = NotImplemented

        /**
         * unimplementedFallback and unimplementedDefault both resolve to the same NotImplemented
         * object.
         */
        val unimplementedFallback = unimplemented

        val unimplementedDefault = unimplementedFallback
    }
}
