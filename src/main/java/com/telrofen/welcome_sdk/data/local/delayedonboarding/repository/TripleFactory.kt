/*
 * Packs the three values zipped in scheduleRecord into a Triple of Long, String and Long, in the
 * order: new face match row id, flow config value, session id.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

object TripleFactory : Function3<Any?, Any?, Any?, Any?> {
    private var lastAIndex = 0
    private var lastBIndex = 0
    private var lastCIndex = 1
    private var lastEIndex = 1

    init {
        lastCIndex = (lastAIndex + 65) % 128
    }

    /**
     * Casts each argument to its expected type, so the zip sources must emit a Long, a String and
     * a Long in that order; any other order throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val actualIndex = lastEIndex + 117
        lastBIndex = actualIndex % 128
        val isOddIndex = actualIndex % 2 != 0
        val tripleValue = createTripleValue(
            first as Long,
            second as String,
            third as Long
        )
        if (isOddIndex) {
            val tempBIndex = 70 / 0
        }
        return tripleValue
    }

    fun createTripleValue(first: Long, second: String, third: Long): Triple<Long, String, Long> {
        val created = Triple(first, second, third)
        lastBIndex = (lastEIndex + 51) % 128
        return created
    }
}
