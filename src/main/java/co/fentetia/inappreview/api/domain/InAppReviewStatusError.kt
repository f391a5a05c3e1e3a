/*
 * Status carrying the review request's error code; two instances are equal exactly when their
 * codes match, and the code is also the hash.
 */
package co.fentetia.inappreview.api.domain

class `InAppReviewStatus$Error`(val errorCode: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is `InAppReviewStatus$Error`) {
            return false
        }
        return errorCode == other.errorCode
    }

    override fun hashCode(): Int = errorCode

    override fun toString(): String = "Error(errorCode=$errorCode)"
}
