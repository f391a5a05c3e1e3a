/*
 * Wraps a nested action result together with an optional pending push token, with equality,
 * hashing and text output built from both fields.
 */
package app.chat.action

class CreateUserResult(
    val result: app.chat.result.ActionResult2,
    val pendingPushToken: String?,
) : ActionResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateUserResult) return false
        if (result != other.result) return false
        if (pendingPushToken != other.pendingPushToken) return false
        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        // A null token hashes to 0 through Kotlin's nullable hashCode extension, so this call
        // never throws.
        result1 = 31 * result1 + pendingPushToken.hashCode()
        return result1
    }

    override fun toString(): String {
        return "CreateUserResult(result=$result, pendingPushToken=$pendingPushToken)"
    }
}
