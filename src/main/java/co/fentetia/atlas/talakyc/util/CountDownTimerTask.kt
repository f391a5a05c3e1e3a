/*
 * Counts down 5000 ms. On finish it calls the listener before it clears the owning timer's running
 * flag.
 */
package co.fentetia.atlas.talakyc.util

class CountDownTimerTask constructor(
    private val listener: CountDownTimerListener,
    private val timer:CountDownTimer
) : android.os.CountDownTimer(5000,5000) {

    override fun onFinish() {
        listener.onTimerFinished()
        timer.running = false
    }

    override fun onTick(millisUntilFinished: Long) {}
}
