/*
 * Holds the settings a messages client is built from and gives them value semantics: two instances
 * are equal, hash alike and print alike exactly when all five constructor values match.
 */
package app.messages

class Config(
    val app: FunctionWrapper,
    private val baseUrl: String,
    val settingsBaseUrl: String,
    val integration: IntegrationInfo,
    val restRetryPolicy: RestRetryPolicy,
) {

    /**
     * Compares every property, including the private baseUrl, in constructor order; the first
     * difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false

        if (app != other.app) return false
        if (baseUrl != other.baseUrl) return false
        if (settingsBaseUrl != other.settingsBaseUrl) return false
        if (integration != other.integration) return false
        if (restRetryPolicy != other.restRetryPolicy) return false

        return true
    }

    /**
     * Folds the same five hashes with multiplier 31, so equal configs always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = app.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + settingsBaseUrl.hashCode()
        result = 31 * result + integration.hashCode()
        result = 31 * result + restRetryPolicy.hashCode()
        return result
    }

    override fun toString(): String {
        return "Config(" +
            "app=$app, " +
            "baseUrl=$baseUrl, " +
            "settingsBaseUrl=$settingsBaseUrl, " +
            "integration=$integration, " +
            "restRetryPolicy=$restRetryPolicy)"
    }
}
