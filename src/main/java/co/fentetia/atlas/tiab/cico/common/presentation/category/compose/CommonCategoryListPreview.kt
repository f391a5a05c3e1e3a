package co.fentetia.atlas.tiab.cico.common.presentation.category.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.SectionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonItem
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Preview data covers the three header cases: no title with all enabled, a titled section, and a
 * section with disabled options.
 */
private val previewShortListOptionsUiModel = CategoryOptionsUiModel(
    false,
    null,
    sectionUiModels = listOf(
        SectionUiModel(
            title = null,
            categoryUiModelList = listOf(
                CategoryUiModel(
                    id = "ewallet",
                    categoryName = StringDisplayText("E-wallets"),
                    categoryFee = StringDisplayText("Transfer fee ₱30"),
                    isEnabled = true,
                    isCicoEnable = true,
                    imageRes = R.drawable.ic_cashout_ewallets,
                    duration = StringDisplayText("New"),
                    null
                )
            ),
        ),
        SectionUiModel(
            title = "All Options",
            categoryUiModelList = listOf(
                CategoryUiModel(
                    id = "payment_center",
                    categoryName = StringDisplayText("Payment Center"),
                    categoryFee = StringDisplayText("Transfer fee ₱20-₱60"),
                    isEnabled = true,
                    isCicoEnable = true,
                    imageRes = R.drawable.ic_payment_centers,
                    duration = StringDisplayText("Instant"),
                    null
                )
            ),
        ),
        SectionUiModel(
            title = "Currently Unavailable",
            categoryUiModelList = listOf(
                CategoryUiModel(
                    id = "dp_dynamic_qr",
                    categoryName = StringDisplayText("QR code"),
                    categoryFee = StringDisplayText("Transfer fee ₱8"),
                    isEnabled = false,
                    isCicoEnable = true,
                    imageRes = R.drawable.ic_qr_code,
                    duration = EmptyDisplayText,
                    null
                ),
                CategoryUiModel(
                    id = "dp_dynamic_qr",
                    categoryName = StringDisplayText("QR code"),
                    categoryFee = StringDisplayText("Transfer fee bary from ₱8 to ₱1,000.00"),
                    isEnabled = false,
                    isCicoEnable = true,
                    imageRes = R.drawable.ic_qr_code,
                    duration = EmptyDisplayText,
                    null
                )
            )
        )
    )
)

@Composable
private fun PreviewShortList() {
    LazyColumn {
        commonCategoryList(
            cashInOptionsDataUiModel = previewShortListOptionsUiModel,
            onItemClick = {},
            baseDebugTestTag = "",
            noteText = StringDisplayText("Transfer fees may vary based on the disbursement amount. Fees charged by our partners may change without prior notice")
        )
    }
}
