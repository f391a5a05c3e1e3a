/*
 * Action result holding a single nested result; equality and hashing delegate to that value, so
 * two instances match whenever their nested results are equal.
 */
package app.chat.action

class FetchWaitTimeResult(
    val result: app.chat.result.ActionResult2,
) : ActionResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchWaitTimeResult) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "FetchWaitTimeResult(result=$result)"
    }
}
