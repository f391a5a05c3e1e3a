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

    companion object
}
