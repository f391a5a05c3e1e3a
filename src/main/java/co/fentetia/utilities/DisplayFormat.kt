/*
 * Named SimpleDateFormat patterns that formatWith applies in the default locale, so month and
 * weekday names follow the device language. Each pattern sets the order and width of the fields it
 * prints.
 */
package co.fentetia.utilities

enum class DisplayFormat(val pattern: String) {
    FULL_MONTH_FULL_DAY("MMMM dd"),
    FULL_DAY_FULL_MONTH("dd MMMM"),
    FULL_MONTH_FULL_YEAR("MMMM yyyy"),
    FULL_DAY_SHORT_MONTH("dd MMM"),
    SHORT_MONTH_FULL_DAY("MMM dd"),
    /**
     * Quoted text is printed as it stands, so 5 March prints as 5 de March in an English locale.
     */
    SHORT_DAY_FULL_MONTH_SP("d 'de' MMMM"),
    SHORT_MONTH_FULL_DAY_FULL_YEAR("MMM dd, yyyy"),
    FULL_DAY_SHORT_MONTH_FULL_YEAR("dd/MM/yyyy"),
    FULL_DAY_SHORT_MONTH_FULL_YEAR_COMMA("dd MMM, yyyy"),
    SHORT_MONTH_FULL_DAY_FULL_YEAR_SLASH("MM/dd/yyyy"),
    SHORT_MONTH_FULL_DAY_FULL_YEAR_DASH("MM-dd-yyyy"),
    FULL_DAY_SHORT_MONTH_COMMA_SHORT_YEAR("dd MMM, yy"),
    FULL_DAY_FULL_MONTH_FULL_YEAR("dd MMMM yyyy"),
    FULL_DAY_FULL_MONTH_SHORT_YEAR("dd MMMM yy"),
    FULL_DAY_FULL_MONTH_FULL_YEAR_WITH_COMMA("dd MMMM, yyyy"),
    /**
     * EEE gives the short weekday name and EEEE the full one.
     */
    SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH("EEE, dd MMM"),
    SHORT_DAY_IN_WEEK_SHORT_MONTH_FULL_DAY("EEE, MMM dd"),
    SHORT_DAY_IN_WEEK_FULL_MONTH_FULL_DAY("EEE, MMMM dd"),
    FULL_MONTH_FULL_DAY_FULL_YEAR("MMMM dd, yyyy"),
    FULL_MONTH("MMMM"),
    SHORT_MONTH("MMM"),
    DAY("dd"),
    FULL_YEAR("yyyy"),
    FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA("dd MMM yyyy"),
    FULL_DAY_IN_WEEK_FULL_DAY_FULL_MONTH("EEEE, dd MMMM"),
    SHORT_MONTH_SHORT_DAY("MMM d")
}
