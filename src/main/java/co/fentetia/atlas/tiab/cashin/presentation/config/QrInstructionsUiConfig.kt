/*
 * Configures the QR payment instructions: an animation path, whether to show the pay-with section,
 * and a URL to load. Six presets keep gifPath and urlToLoad empty and showPayWith false, so they
 * compare equal. Only fourStepQrConfig and gifQrConfig set an animation path.
 */
package co.fentetia.atlas.tiab.cashin.presentation.config

data class QrInstructionsUiConfig(
    val gifPath: String = "",
    val showPayWith: Boolean,
    val urlToLoad: String
) {
    companion object {
        val defaultQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
        val fourStepQrConfig = QrInstructionsUiConfig(
            gifPath = "file:///android_asset/gt_qr_instructions.gif",
            showPayWith = false,
            urlToLoad = ""
        )
        val secondQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
        val thirdQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
        val fourthQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
        val fifthQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
        /**
         * This is the only preset that shows the pay-with section and sets a URL.
         */
        val gifQrConfig = QrInstructionsUiConfig(
            gifPath = "file:///android_asset/qr_instructions.gif",
            showPayWith = true,
            urlToLoad = "https://link.example/HowtoPayviaQRCode"
        )
        val lastQrConfig = QrInstructionsUiConfig(showPayWith = false, urlToLoad = "")
    }
}
