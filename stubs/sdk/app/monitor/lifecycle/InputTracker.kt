// Stand-in for the Sardine SDK's input tracker (see SardineSdk2): it keeps the last text and focus
// of each field that the app reports, and sends nothing.
package app.monitor.lifecycle

class InputTracker private constructor() {
    val texts = mutableMapOf<String, String>()
    val focus = mutableMapOf<String, Boolean>()

    fun onTextChanged(id: String, text: String) {
        texts[id] = text
    }

    fun onFocusChanged(id: String, hasFocus: Boolean) {
        focus[id] = hasFocus
    }

    companion object {
        private val instance = InputTracker()

        @JvmStatic
        fun getInstance(): InputTracker = instance
    }
}
