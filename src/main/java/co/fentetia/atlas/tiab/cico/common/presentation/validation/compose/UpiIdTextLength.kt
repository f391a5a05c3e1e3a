package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.ui.text.TextRange

// Collapsed selection placed at the end of the text
private val upiIdDisplayTextRect: (String) -> TextRange = { text ->
    TextRange(
        start = text.length,
        end = text.length,
    )
}
