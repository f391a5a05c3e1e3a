package co.fentetia.recoveries.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.recoveries.R
import co.fentetia.recoveries.presentation.models.OptionsList
import co.fentetia.recoveries.presentation.models.RecoveriesOption

@Composable
fun RecoveriesOptionList(
    optionsList: OptionsList,
    onClick: (RecoveriesOption) -> Unit,
) {
    // The list applies the theme itself, so callers need not wrap it.
    TalaTheme {
        Column(
            modifier = Modifier.padding(top = Dimensions.Spacers.sectionPadding),
        ) {
            // Emits one item per option in list order and discards the mapped result; an empty
            // list leaves only the padded column.
            optionsList.options.map { option ->
                RecoveriesOptionItem(option) { onClick(it) }
            }
        }
    }
}

@Preview
@Composable
private fun RecoveriesOptionItemPreview() {
    TalaTheme {
        RecoveriesOptionItem(
            RecoveriesOption(
                titleRes = ResourceDisplayText(R.string.recoveries_checking_title),
                descriptionRes = ResourceDisplayText(R.string.recoveries_checking_description),
                iconRes = TalaIconResource.AccountBalance,
            )
        ) {
        }
    }
}

@Composable
fun RecoveriesOptionItem(
    option: RecoveriesOption,
    onClick: (RecoveriesOption) -> Unit,
) {
    TalaSurface.outlinedCard(
        Modifier
            .fillMaxWidth(1f)
            .padding(Dimensions.Spacers.itemPadding)
            .clickable { onClick(option) },
    ) {
        val contentPadding = Dimensions.Spacers.itemPadding

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = contentPadding, vertical = Dimensions.Spacers.sectionPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(TalaIconSize.Large.size)
                    .clip(CircleShape)
                    .background(Palette.Bone.iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                TalaIcons.Icon(
                    option.iconRes,
                    TalaIconSize.XSmall,
                    tint = Palette.DarkGreen.iconTint,
                )
            }
            Column(
                Modifier.weight(1f),
            ) {
                TalaText.OverlineText(
                    option.titleRes.getText(),
                    modifier = Modifier.padding(contentPadding),
                )

                TalaText.LabelText(
                    option.descriptionRes.getText(),
                    modifier = Modifier.padding(contentPadding),
                )
            }
            TalaIcons.Icon(TalaIconResource.RightCarrot, TalaIconSize.Small, tint = Palette.DarkGreen.iconTint)
        }
    }
}
