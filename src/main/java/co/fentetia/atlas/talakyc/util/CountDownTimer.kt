package co.fentetia.atlas.talakyc.util

class CountDownTimer {

    var task:CountDownTimerTask? = null
    /**
     * Set back to false by CountDownTimerTask when its countdown finishes.
     */
    var running = false

}
