/*
 * Adds a categorized list of cash options to a lazy list, with an optional informational note
 * after it. The public entry point extends LazyListScope, so it has to run inside a LazyColumn or
 * a similar builder. It emits every category section first and the note card last. Each section
 * adds a top spacer item, an optional header row and one CommonItem per option, and every option
 * sends its clicks to the same callback. Every test tag is the caller's baseDebugTestTag plus a
 * fixed suffix.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * When noteText is null no note item is added. With an empty sectionUiModels list and no note,
 * this adds no items at all.
 */
fun LazyListScope.commonCategoryList(
    cashInOptionsDataUiModel: CategoryOptionsUiModel,
    onItemClick: (CiCoOptionUiModel) -> Unit,
    baseDebugTestTag: String,
    noteText: DisplayText? = null
) {
    showCategories(
        cashInOptionsDataUiModel = cashInOptionsDataUiModel,
        onItemClick = onItemClick,
        baseDebugTestTag = baseDebugTestTag
    )
    noteText?.let {
        noteSection(noteText = noteText, baseDebugTestTag = baseDebugTestTag)
    }
}

/**
 * Puts the note in a single lazy item: a bordered, full-width card with an info icon centered
 * above the note text. The modifier argument applies only to the card, not to the inner column.
 */
private fun LazyListScope.noteSection(
    noteText: DisplayText,
    baseDebugTestTag: String,
    modifier: Modifier = Modifier
) {
    item {
        Card(
            colors = CardDefaults.cardColors(containerColor = Palette.Bone.background),
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = Palette.Bone.border,
                    shape = RoundedCornerShape(Dimensions.Radius.card),
                )
                .fillMaxWidth().debugTestTag("${baseDebugTestTag}_note_section")
        ) {
            Column(
                modifier = Modifier.padding(Dimensions.Spacers.cardPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaIcons.Icon(
                    resource = TalaIconResource.InfoCircle,
                    size = TalaIconSize.XSmall,
                    color = Palette.DarkGreen.icon,
                    modifier = Modifier.debugTestTag("${baseDebugTestTag}_note_image")
                )

                TalaSpacer.TinySpacer()
                TalaText.TitleText(
                    text = noteText.text,
                    color = TalaTextColor.Helper,
                    modifier = Modifier.debugTestTag("${baseDebugTestTag}_note_text")
                )
            }
        }
    }
}


/**
 * Each section emits its items in a fixed order: a spacer, then the header when shown, then the
 * options. Section headers therefore always sit directly above their own options.
 */
private fun LazyListScope.showCategories(
    cashInOptionsDataUiModel: CategoryOptionsUiModel,
    onItemClick: (CiCoOptionUiModel) -> Unit,
    baseDebugTestTag: String
) {
    cashInOptionsDataUiModel.sectionUiModels.forEach { section ->
        item { TalaSpacer.TopSpacer() }

        val categoryUiModelList = section.categoryUiModelList
        // A section counts as unavailable when at least one of its options is disabled
        val isUnavailableSection = categoryUiModelList.any { !it.isEnabled }
        val title = section.title
        // The header row appears when the section has a disabled option or a title that is not
        // blank. A fully enabled section with a null or blank title gets no header item.
        if (isUnavailableSection || !title.isNullOrBlank()) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                // This checks only for null, not blank. So in an unavailable section with a blank
                // title, an empty subtitle still renders before the spacer and label.
                section.title?.let {
                    TalaText.SubtitleText(
                        text = it,
                        color = TalaTextColor.Helper
                    )
                }
                if (isUnavailableSection) {
                    // The width gap goes in only when a title exists. For example, a null title in
                    // an unavailable section yields the label alone with no leading gap.
                    if (section.title != null) {
                        TalaSpacer.WidthSpacer()
                    }
                    TalaText.LabelText(
                        text = stringResource(R.string.cash_out_message_unavailable),
                        color = TalaTextColor.Helper,
                        modifier = Modifier.debugTestTag("${baseDebugTestTag}_unavailable_description")
                    )
                }
                }
            }
        }

        // The items carry no keys, so the lazy list identifies option rows by their position
        // within the list.
        items(section.categoryUiModelList) { item ->
            CommonItem(
                uiModel = item,
                onItemClick = onItemClick,
                baseDebugTestTag = baseDebugTestTag
            )
        }
    }
}

/**
 * Module-internal constant that takes its value directly from the theme's list item spacing.
 */
internal val SPACE_BETWEEN_LIST_ITEMS = Dimensions.Spacers.listItemSpacing
