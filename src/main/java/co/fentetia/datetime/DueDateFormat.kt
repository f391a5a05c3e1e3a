package co.fentetia.datetime

/**
 * Represents the possible different actual culturalized date formats.
 */
enum class DueDateFormat {
    /**
     * Declaration order sets ordinals; reordering changes ordinal() and compareTo results.
     */
    YESTERDAY,
    TODAY,
    TOMORROW,
    IN_FUTURE_AS_DAYS,
    IN_FUTURE_AS_DATE,
    IN_PAST_AS_DAYS,
    IN_PAST_AS_DATE,
    ;

    companion object {
        /** Days shown as a count up to a week away, or a week ago; beyond that as a date. */
        private const val DAYS_SHOWN_AS_COUNT = 7

        fun generateFormatFromDaysUntilDueDate(daysUntilDueDate: Int): DueDateFormat = when {
            daysUntilDueDate == -1 -> YESTERDAY
            daysUntilDueDate == 0 -> TODAY
            daysUntilDueDate == 1 -> TOMORROW
            daysUntilDueDate in 2..DAYS_SHOWN_AS_COUNT -> IN_FUTURE_AS_DAYS
            daysUntilDueDate > DAYS_SHOWN_AS_COUNT -> IN_FUTURE_AS_DATE
            daysUntilDueDate >= -DAYS_SHOWN_AS_COUNT -> IN_PAST_AS_DAYS
            else -> IN_PAST_AS_DATE
        }
    }
}
