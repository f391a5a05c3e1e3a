package co.fentetia.atlas.talakyc.util

class CountDownTimer {

    var task:CountDownTimerTask? = null
    /**
     * Set back to false by CountDownTimerTask when its countdown finishes.
     */
    var running = false

    /** Starts a new countdown that tells [listener] when it ends. */
    fun startTimerAndAddListener(listener: CountDownTimerListener) {
        task = CountDownTimerTask(listener, this).also { it.start() }
        running = true
    }

}
