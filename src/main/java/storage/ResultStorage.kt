package storage

/**
 * Where the SafetyNet attestation's result, or the error that ended its gathering, waits until the
 * server has it (written from its callers).
 */
interface ResultStorage {
    fun saveResult(result: String)
    fun getResult(): String?
    fun clearResult()
    fun saveError(error: String)
    fun getError(): String?

    /** Clears the result and the error. */
    fun clear()
}
