package co.fentetia.analytics.amplitude.validator

internal object SnakeCaseValidator {
    /**
     * Matches "loan_id"; rejects uppercase, empty, and leading, trailing or doubled underscores.
     */
    private val SNAKE_CASE_REGEX = "^[a-z0-9]+(_[a-z0-9]+)*$".toRegex()

    fun isSnakeCase(name: String): Boolean {
        return SNAKE_CASE_REGEX.matches(name)
    }

    /**
     * The same check in the extension form that the definition builders call.
     */
    @JvmName("isSnakeCaseName")
    fun String.isSnakeCase(): Boolean = isSnakeCase(this)
}
