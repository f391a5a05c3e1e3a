/*
 * Presets for the cash-out channel list, each carrying a single flag that decides whether the list
 * subtitle is shown.
 */
package co.fentetia.atlas.tiab.cashout.presentation.config

/**
 * Configuración de la lista de canales de retiro de efectivo.
 * Controla si se muestra el subtítulo.
 */
data class CashoutChannelListUiConfig(
    val isSubtitleVisible: Boolean,
) {
    companion object {
        /**
         * The only preset that shows the subtitle.
         */
        val SUBTITLE_VISIBLE = CashoutChannelListUiConfig(isSubtitleVisible = true)

        /**
         * This and the six presets below all hold false. As data class instances they compare
         * equal to one another and differ only by name.
         */
        val HIDDEN_SUBTITLE_B = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_C = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_D = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_F = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_G = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_H = CashoutChannelListUiConfig(isSubtitleVisible = false)
        val HIDDEN_SUBTITLE_I = CashoutChannelListUiConfig(isSubtitleVisible = false)
    }
}
