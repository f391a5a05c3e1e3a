/*
 * Turns a server-sent tree of UI description DTOs into the render-layer section objects, one
 * recursive call per node. `toUiNode` dispatches on the DTO subtype and copies plain values
 * across. Layout and style properties such as padding, weight, alignment, colours, text styles and
 * backgrounds go through converter extensions. Each child gets a localId: a fixed `index + 1` when
 * it fills a named slot of its parent, or its list position through `mapUiNodes`. A test-tag
 * prefix is threaded down the tree: every node resolves its own tag, and containers add a slot
 * name such as `_content` or `_elements_<i>` before handing it to children. No state is shared, so
 * the output depends only on the DTO, the index and the prefix.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundFill
import co.fentetia.atlas.sdui.domain.layoutprops.FillMaxWidth
import co.fentetia.atlas.sdui.domain.layoutprops.GradientDirection
import co.fentetia.atlas.sdui.domain.layoutprops.InternalBoxAlignment
import co.fentetia.atlas.sdui.domain.models.CreditChartStep
import co.fentetia.atlas.sdui.domain.models.HorizontalProgressTrackerItem
import co.fentetia.atlas.sdui.render.sections.AccordionSection
import co.fentetia.atlas.sdui.render.sections.BannerSection
import co.fentetia.atlas.sdui.render.sections.BoxSection
import co.fentetia.atlas.sdui.render.sections.Button
import co.fentetia.atlas.sdui.domain.sections.ButtonColor
import co.fentetia.atlas.sdui.domain.sections.ButtonStyle
import co.fentetia.atlas.sdui.render.sections.ColumnSection
import co.fentetia.atlas.sdui.render.sections.CreditChart
import co.fentetia.atlas.sdui.render.sections.ExtraSmallCard
import co.fentetia.atlas.sdui.render.sections.HorizontalProgressTracker
import co.fentetia.atlas.sdui.render.sections.IconAndText
import co.fentetia.atlas.sdui.render.sections.IconSection
import co.fentetia.atlas.sdui.render.sections.IconTextActionRowSection
import co.fentetia.atlas.sdui.render.sections.IconTitleDescriptionRow
import co.fentetia.atlas.sdui.render.sections.ImageSection
import co.fentetia.atlas.sdui.render.sections.KeyValueList
import co.fentetia.atlas.sdui.render.sections.LargeCard
import co.fentetia.atlas.sdui.render.sections.LazyColumnSection
import co.fentetia.atlas.sdui.render.sections.LazyRowSection
import co.fentetia.atlas.sdui.render.sections.LegacyToolbarSection
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.atlas.sdui.render.sections.LocalImageResource
import co.fentetia.atlas.sdui.render.sections.LocalImageSection
import co.fentetia.atlas.sdui.render.sections.MaskedTextSection
import co.fentetia.atlas.sdui.render.sections.MediumCard
import co.fentetia.atlas.sdui.render.sections.MultiProgressWidget
import co.fentetia.atlas.sdui.render.sections.NumberedListSection
import co.fentetia.atlas.sdui.render.sections.RowSection
import co.fentetia.atlas.sdui.render.sections.ScrollableIconAndText
import co.fentetia.atlas.sdui.render.sections.ScrollableSquareCards
import co.fentetia.atlas.sdui.render.sections.SmallCard
import co.fentetia.atlas.sdui.render.sections.SpacerSection
import co.fentetia.atlas.sdui.render.sections.SpannableTextSection
import co.fentetia.atlas.sdui.render.sections.SquareCard
import co.fentetia.atlas.sdui.render.sections.TagSection
import co.fentetia.atlas.sdui.render.sections.TalaCardWithFooter
import co.fentetia.atlas.sdui.render.sections.TextSection
import co.fentetia.atlas.sdui.render.sections.TitleDescriptionColumn
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.sdui.render.sections.UiNodeType
import co.fentetia.atlas.sdui.render.sections.UnknownUiNode
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaMultiProgressIndicator
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.elements.tag.TagType
import co.fentetia.m3.theme.elements.talabanner.BannerType
import co.fentetia.sdui.dto.props.BackgroundDTO
import co.fentetia.sdui.dto.props.BoxAlignmentDTO
import co.fentetia.sdui.dto.props.IconResourceDTO
import co.fentetia.sdui.dto.props.IconSizeDTO
import co.fentetia.sdui.dto.props.ImageResourceDTO
import co.fentetia.sdui.dto.props.TagTypeDTO
import co.fentetia.sdui.dto.uinodes.AccordionDTO
import co.fentetia.sdui.dto.uinodes.BannerDTO
import co.fentetia.sdui.dto.uinodes.BoxDTO
import co.fentetia.sdui.dto.uinodes.ButtonDTO
import co.fentetia.sdui.dto.uinodes.ColumnDTO
import co.fentetia.sdui.dto.uinodes.CreditChartDTO
import co.fentetia.sdui.dto.uinodes.ExtraSmallCardDTO
import co.fentetia.sdui.dto.uinodes.HorizontalProgressTrackerDTO
import co.fentetia.sdui.dto.uinodes.IconAndTextDTO
import co.fentetia.sdui.dto.uinodes.IconDTO
import co.fentetia.sdui.dto.uinodes.IconTextRowDTO
import co.fentetia.sdui.dto.uinodes.IconTitleDescriptionRowDTO
import co.fentetia.sdui.dto.uinodes.ImageDTO
import co.fentetia.sdui.dto.uinodes.KeyValueListDTO
import co.fentetia.sdui.dto.uinodes.LargeCardDTO
import co.fentetia.sdui.dto.uinodes.LazyColumnDTO
import co.fentetia.sdui.dto.uinodes.LazyRowDTO
import co.fentetia.sdui.dto.uinodes.LegacyToolbarDTO
import co.fentetia.sdui.dto.uinodes.LoadErrorSectionDTO
import co.fentetia.sdui.dto.uinodes.LocalImageDTO
import co.fentetia.sdui.dto.uinodes.MaskedTextDTO
import co.fentetia.sdui.dto.uinodes.MediumCardDTO
import co.fentetia.sdui.dto.uinodes.MultiProgressWidgetDTO
import co.fentetia.sdui.dto.uinodes.NumberedListDTO
import co.fentetia.sdui.dto.uinodes.RowDTO
import co.fentetia.sdui.dto.uinodes.ScrollableIconAndTextDTO
import co.fentetia.sdui.dto.uinodes.ScrollableSquareCardsDTO
import co.fentetia.sdui.dto.uinodes.SmallCardDTO
import co.fentetia.sdui.dto.uinodes.SpacerDTO
import co.fentetia.sdui.dto.uinodes.SpannableTextDTO
import co.fentetia.sdui.dto.uinodes.SquareCardDTO
import co.fentetia.sdui.dto.uinodes.TagDTO
import co.fentetia.sdui.dto.uinodes.TalaCardDTO
import co.fentetia.sdui.dto.uinodes.TextDTO
import co.fentetia.sdui.dto.uinodes.TitleDescriptionColumnDTO
import co.fentetia.sdui.dto.uinodes.UiNodeDTO

/**
 * Converts one node. `index` becomes the section's id, which CreditChart calls `version` and
 * HorizontalProgressTracker calls `id`. `testTagPrefix` is the tag path of the slot the node sits
 * in. The `when` is an expression with no `else`, so adding a new UiNodeDTO subtype will not
 * compile until a branch is added here. LoadErrorSectionDTO and Unknown return shared instances
 * and ignore both index and prefix. Recursion depth equals the nesting depth of the DTO tree, and
 * no limit is enforced here.
 */
fun UiNodeDTO.toUiNode(index: Int, testTagPrefix: String): UiNode =
    when (val node = this) {
        is SpacerDTO -> {
            // Dimensions, colour and radius are copied unchanged. In this branch and every other
            // branch that sets a weight, a null DTO weight stays null; no default is substituted.
            SpacerSection(
                localId = index,
                width = node.width,
                height = node.height,
                backgroundColor = node.backgroundColor,
                radius = node.radius,
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.Space, testTagPrefix),
            )
        }

        is TextDTO -> {
            // Delegates to `toTextSection`, so a standalone text node and the TalaCard tag text
            // are built by the same code.
            node.toTextSection(index, testTagPrefix)
        }

        is ImageDTO -> {
            // `shape` and `action` are converted only when present. `padding` and `scale` are
            // handed to their converters without a null check, so whatever the DTO holds, absent
            // values included, reaches those converters.
            ImageSection(
                localId = index,
                imageUrl = node.imageUrl,
                isGif = node.isGif,
                backgroundColor = node.backgroundColor,
                height = node.height,
                width = node.width,
                fillMaxWidth = node.fillMaxWidth,
                fillMaxHeight = node.fillMaxHeight,
                shape = node.shape?.toInternalShape(),
                action = node.action?.toAction(),
                padding = node.padding.toInternalPadding(),
                scale = node
                    .scale
                    .toImageContentScale(),
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.Image, testTagPrefix),
            )
        }

        is KeyValueListDTO -> {
            // Items are copied into a new ArrayList in their original order. An empty DTO list
            // gives a section with no items rather than an error.
            KeyValueList(
                localId = index,
                items = node
                    .items
                    .mapIndexedTo(ArrayList()) { itemIndex, item ->
                        val itemTag = "${testTagPrefix}_items_$itemIndex"
                        // Item tags are built on the incoming `testTagPrefix`, not on this list's
                        // resolved tag. With prefix "home_elements_0", the third item gets
                        // "home_elements_0_items_2_KeyValue", whether or not the list carries its
                        // own testTag.
                        KeyValueList.KeyValue(
                            key = item.key,
                            value = item.value,
                            keyStyle = item
                                .keyStyle
                                .toTalaTextStyle(),
                            valueStyle = item
                                .valueStyle
                                .toTalaTextStyle(),
                            testTagPrefix = itemTag + "_KeyValue",
                        )
                    },
                internalPadding = node.padding.toInternalPadding(),
                spaceBetween = node.spaceBetween,
                backgroundStyle = when (node.backgroundStyle) {
                    // This `when` over the two background styles has no `else`, so a new DTO style
                    // breaks compilation until it is mapped here.
                    KeyValueListDTO.BackgroundStyle.Plain -> KeyValueList.BackgroundStyle.Plain
                    KeyValueListDTO.BackgroundStyle.Rounded -> KeyValueList.BackgroundStyle.Rounded
                },
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.KeyValueList, testTagPrefix),
            )
        }

        is BoxDTO -> {
            // Parent and content tags derive from the resolved parent tag
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.Box, testTagPrefix)
            // The single content child gets localId `index + 1` and prefix "<box tag>_content". An
            // untagged Box under prefix "home" is tagged "home_Box", and an untagged Text inside
            // it becomes "home_Box_content_Text". `action` and `onLoadAction` are converted
            // independently, and either may be null.
            BoxSection(
                localId = index,
                action = node.action?.toAction(),
                onLoadAction = node.onLoadAction?.toAction(),
                content = node.content.toUiNode(index + 1, "${parentPrefix}_content"),
                padding = node.padding.toInternalPadding(),
                backgroundData = node.background.toBackgroundData(),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
                fillMaxWidth = node.fillMaxWidth,
                internalBoxAlignment = when (node.contentAlignment) {
                    // The nine positions map one-to-one by name, grouped by row: top, center,
                    // bottom.
                    BoxAlignmentDTO.TOP_START -> InternalBoxAlignment.TOP_START
                    BoxAlignmentDTO.TOP_CENTER -> InternalBoxAlignment.TOP_CENTER
                    BoxAlignmentDTO.TOP_END -> InternalBoxAlignment.TOP_END

                    BoxAlignmentDTO.CENTER_START -> InternalBoxAlignment.CENTER_START
                    BoxAlignmentDTO.CENTER -> InternalBoxAlignment.CENTER
                    BoxAlignmentDTO.CENTER_END -> InternalBoxAlignment.CENTER_END

                    BoxAlignmentDTO.BOTTOM_START -> InternalBoxAlignment.BOTTOM_START
                    BoxAlignmentDTO.BOTTOM_CENTER -> InternalBoxAlignment.BOTTOM_CENTER
                    BoxAlignmentDTO.BOTTOM_END -> InternalBoxAlignment.BOTTOM_END
                    // A missing contentAlignment passes null on to BoxSection rather than picking
                    // a default alignment here.
                    null -> null
                },
            )
        }

        is SquareCardDTO -> node.toSquareCard(index, testTagPrefix)

        is MediumCardDTO -> {
            // Image, title, description and action text are copied unchanged. Text colour, content
            // scale and the two paddings are converted separately, so image and text can be padded
            // differently.
            MediumCard(
                localId = index,
                title = node.title,
                description = node.description,
                actionText = node.actionText,
                image = node.image,
                action = node.action?.toAction(),
                weight = node.weight?.toWeight(),
                internalTextColor = node
                    .textColor
                    .toInternalTextColor(),
                contentScale = node
                    .imageContentScale
                    .toImageContentScale(),
                imagePadding = node.imagePadding.toInternalPadding(),
                textPadding = node.textPadding.toInternalPadding(),
                testTag = resolveTestTag(node.testTag, UiNodeType.MediumCard, testTagPrefix),
            )
        }

        is IconTitleDescriptionRowDTO -> {
            // Inside `run` the DTO is the receiver, so unqualified names like `title` and
            // qualified ones like `node.weight` read the same object.
            node.run {
                IconTitleDescriptionRow(
                    localId = index,
                    iconUrl = iconUrl,
                    iconHeight = iconHeight,
                    iconWidth = iconWidth,
                    title = title,
                    description = description,
                    padding = padding.toInternalPadding(),
                    weight = node.weight?.toWeight(),
                    testTag = resolveTestTag(node.testTag, UiNodeType.IconTitleDescriptionRow, testTagPrefix),
                )
            }
        }

        is TitleDescriptionColumnDTO -> {
            // `spacerBetween` is itself a UI node, so it is mapped recursively with id `index +
            // 1`. Its prefix is built from the resolved column tag.
            node.run {
                // `resolveTestTag` is called twice with identical arguments: once to build the
                // spacer prefix and once for the column's own tag. Both give the same string, so
                // the spacer tag "<column tag>_spacer..." always nests under the column tag. If
                // either call's arguments change, the two must be changed together.
                TitleDescriptionColumn(
                    localId = index,
                    title = title,
                    titleTextStyle = titleTextStyle.toTalaTextStyle(),
                    description = description,
                    descriptionTextStyle = descriptionTextStyle.toTalaTextStyle(),
                    spacer = spacerBetween.toUiNode(
                        index + 1,
                        "${resolveTestTag(node.testTag, UiNodeType.TitleDescriptionColumn, testTagPrefix)}_spacer",
                    ),
                    padding = padding.toInternalPadding(),
                    weight = node.weight?.toWeight(),
                    testTag = resolveTestTag(node.testTag, UiNodeType.TitleDescriptionColumn, testTagPrefix),
                )
            }
        }

        is LargeCardDTO -> {
            // Resolved once, then used both as the card's own tag and as the base of the
            // "_content" child prefix, the same scheme as Box.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.LargeCard, testTagPrefix)
            // The content child receives `index + 1`. No padding or background is mapped for this
            // card here.
            LargeCard(
                localId = index,
                image = node.image,
                content = node.content.toUiNode(index + 1, "${parentPrefix}_content"),
                action = node.action?.toAction(),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }

        is MultiProgressWidgetDTO -> {
            // A null centerText becomes an empty string. Size is always Small whatever the DTO
            // says, and no weight is passed for this widget.
            MultiProgressWidget(
                localId = index,
                borderColor = node.borderColor,
                progressItems = node
                    .progressItems
                    .mapTo(ArrayList()) {
                        // Progress values and colours are copied in order with no clamping,
                        // summing or validation here.
                        MultiProgressWidget.ProgressItemData(
                            progress = it.progress,
                            color = it.color,
                        )
                    },
                centerText = node.centerText ?: "",
                size = TalaMultiProgressIndicator.Size.Small,
                testTag = resolveTestTag(node.testTag, UiNodeType.MultiProgressWidget, testTagPrefix),
            )
        }

        is SmallCardDTO -> {
            // This constructor names its id parameter `localID`. The DTO's `subTitleValue` feeds
            // `subTitle`, and `showArrowIcon` feeds `hasArrow`.
            SmallCard(
                localID = index,
                icon = node.icon,
                title = node.title,
                subTitleKey = node.subTitleKey,
                subTitle = node.subTitleValue,
                hasArrow = node.showArrowIcon,
                action = node.action.toAction(),
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.SmallCard, testTagPrefix),
            )
        }

        is ExtraSmallCardDTO -> {
            // An untagged node falls back to the XSCard type name, giving "<prefix>_XSCard".
            ExtraSmallCard(
                localId = index,
                text = node.text,
                icon = node.icon,
                action = node.action?.toAction(),
                padding = node.padding.toInternalPadding(),
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.XSCard, testTagPrefix),
            )
        }

        is IconTextRowDTO -> {
            // The DTO is named IconTextRow, but the section and its tag fallback use
            // IconTextActionRow. Tests therefore see "<prefix>_IconTextActionRow" for an untagged
            // row.
            IconTextActionRowSection(
                localId = index,
                action = node.action.toAction(),
                iconUrl = node.iconUrl,
                showDivider = node.showDivider,
                title = node.title,
                showArrow = node.showArrow,
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.IconTextActionRow, testTagPrefix),
            )
        }

        is CreditChartDTO -> {
            // The node index travels as `version`. Steps keep their order, and `map` yields a
            // read-only List here, not the ArrayList used elsewhere.
            CreditChart(
                version = index,
                items = node
                    .items
                    .map {
                        // Each step copies its description, label and two icon URLs. Only the text
                        // style is converted, and a missing style stays null.
                        CreditChartStep(
                            description = it.description,
                            descriptionTextStyle = it.textStyle?.toTalaTextStyle(),
                            stateImageIconUrl = it.stateImageIconUrl,
                            progressBarIconUrl = it.progressBarIconUrl,
                            labelText = it.labelText,
                        )
                    },
                backgroundData = node.background.toBackgroundData(),
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(node.testTag, UiNodeType.CreditChart, testTagPrefix),
            )
        }

        is HorizontalProgressTrackerDTO -> {
            // `progress` is taken straight from `centerIndex`, with no bounds check against
            // `nodes.size` here. Each item converts its own background, so an item with no
            // background gets null while the tracker's background is handled separately.
            HorizontalProgressTracker(
                id = index,
                nodes = node.nodes.map { nodeDTO ->
                    HorizontalProgressTrackerItem(
                        iconUrl = nodeDTO.iconUrl,
                        label = nodeDTO.label,
                        labelTextStyle = nodeDTO.textStyle?.toTalaTextStyle(),
                        connectorIconUrl = nodeDTO.connectorIconUrl,
                        background = nodeDTO.background.toBackgroundData(),
                        elevation = nodeDTO.elevation,
                    )
                },
                progress = node.centerIndex,
                background = node.background.toBackgroundData(),
                weight = node.weight?.toWeight(),
                testTag = resolveTestTag(
                    node.testTag,
                    UiNodeType.HorizontalProgressTracker,
                    testTagPrefix,
                ),
            )
        }

        is IconAndTextDTO -> {
            // Shares `toIconAndText` with the ScrollableIconAndText children below, so both
            // produce identical IconAndText values.
            node.toIconAndText(index, testTagPrefix)
        }

        is ScrollableIconAndTextDTO -> {
            // Resolved once; the same string becomes the container's tag and the base of every
            // child prefix.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.ScrollableIconText, testTagPrefix)
            // The lambda's `index` shadows the outer one, so each child's localId is its 0-based
            // list position, not a value derived from the container. With resolved tag
            // "home_ScrollableIconText", an untagged second child becomes
            // "home_ScrollableIconText_children_1_IconText".
            ScrollableIconAndText(
                localId = index,
                items = node.children.mapIndexedTo(ArrayList()) { index, iconAndTextDTO ->
                    iconAndTextDTO.toIconAndText(index, "${parentPrefix}_children_$index")
                },
                padding = node.padding.toInternalPadding(),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }

        is RowDTO -> {
            // The Row's own tag and its children's prefixes derive from the resolved tag
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.Row, testTagPrefix)
            // Children are converted by `mapUiNodes` under "<row tag>_elements". A null
            // `fillMaxWidth` becomes false, and `scrollable` is forwarded unchanged.
            RowSection(
                localId = index,
                padding = node.padding.toInternalPadding(),
                horizontalArrangement = node.horizontalArrangement.toHorizontalArrangement(),
                verticalAlignment = node.verticalAlignment.toVerticalAlignment(),
                elements = node.elements.mapUiNodes("${parentPrefix}_elements"),
                action = node.action?.toAction(),
                scrollable = node.scrollable,
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
                fillMaxWidth = node.fillMaxWidth ?: false,
            )
        }

        is ColumnDTO -> {
            // Column follows the same tag scheme as Row: the resolved tag is both its own tag and
            // the base for "_elements_<i>" children.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.Column, testTagPrefix)
            // Column mirrors Row with the axes swapped: vertical arrangement and horizontal
            // alignment. `fillMaxWidth` likewise defaults to false when null.
            ColumnSection(
                localId = index,
                padding = node.padding.toInternalPadding(),
                verticalArrangement = node.verticalArrangement.toVerticalArrangement(),
                horizontalAlignment = node.horizontalAlignment.toHorizontalAlignment(),
                elements = node.elements.mapUiNodes("${parentPrefix}_elements"),
                action = node.action?.toAction(),
                scrollable = node.scrollable,
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
                fillMaxWidth = node.fillMaxWidth ?: false,
            )
        }

        is BannerDTO -> {
            // The tag is always "<prefix>_Banner", built by `buildTestTag`; the node's testTag
            // field is not read in this branch. The DTO's `illustration` feeds `imageUrl`. Link
            // and dismiss actions are each converted only when present.
            BannerSection(
                localId = index,
                message = node.message,
                bannerType = when (node.bannerType) {
                    BannerDTO.BannerType.Reminder -> BannerType.REMINDER
                    BannerDTO.BannerType.Warning -> BannerType.WARNING
                    BannerDTO.BannerType.Danger -> BannerType.DANGER
                    // Informative is listed explicitly, but the `else` branch gives every unlisted
                    // value the same result, so this mapping never fails on an unexpected banner
                    // type.
                    BannerDTO.BannerType.Informative -> BannerType.INFORMATIVE
                    else -> BannerType.INFORMATIVE
                },
                title = node.title,
                imageUrl = node.illustration,
                linkText = node.linkText,
                linkAction = node.linkAction?.toAction(),
                dismissAction = node.dismissAction?.toAction(),
                padding = node.padding.toInternalPadding(),
                weight = node.weight?.toWeight(),
                testTag = buildTestTag(UiNodeType.Banner, testTagPrefix),
            )
        }

        is ButtonDTO -> {
            // Style and colour each map through a `when` with no `else`, so a new DTO style or
            // colour must be added here before this compiles.
            node.run {
                Button(
                    localId = index,
                    text = text,
                    padding = padding.toInternalPadding(),
                    buttonStyle = when (buttonStyle) {
                        ButtonDTO.ButtonStyle.Primary -> ButtonStyle.Primary
                        ButtonDTO.ButtonStyle.Secondary -> ButtonStyle.Secondary
                        ButtonDTO.ButtonStyle.Tertiary -> ButtonStyle.Tertiary
                    },
                    buttonColor = when (buttonColor) {
                        ButtonDTO.ButtonColor.Orange -> ButtonColor.Orange
                        ButtonDTO.ButtonColor.Teal -> ButtonColor.Teal
                    },
                    action = action.toAction(),
                    weight = weight?.toWeight(),
                    fillMaxWidth = fillMaxWidth?.let {
                        // Only the fraction is carried over into the domain FillMaxWidth. A null
                        // `fillMaxWidth` leaves the button without one.
                        FillMaxWidth(fraction = it.fraction)
                    },
                    testTag = resolveTestTag(testTag, UiNodeType.Button, testTagPrefix),
                )
            }
        }

        is IconDTO -> {
            // The resource goes through `toTalaIconResource`, the same mapping TagSection uses for
            // its icon. No weight or padding is passed for icons here.
            node.run {
                IconSection(
                    localId = index,
                    iconResource = resource.toTalaIconResource(),
                    action = action?.toAction(),
                    size = when (size) {
                        // Sizes map one-to-one by name. Because the `when` has no `else`, a new
                        // DTO size stops compilation until it is mapped.
                        IconSizeDTO.XXSmall -> TalaIconSize.XXSmall
                        IconSizeDTO.XSmall -> TalaIconSize.XSmall
                        IconSizeDTO.Small -> TalaIconSize.Small
                        IconSizeDTO.Medium -> TalaIconSize.Medium
                        IconSizeDTO.Large -> TalaIconSize.Large
                    },
                    color = color,
                    description = description,
                    testTag = resolveTestTag(testTag, UiNodeType.Icon, testTagPrefix),
                )
            }
        }

        is LegacyToolbarDTO -> {
            // Three title strings and the subtitle action text are copied as is. Only the subtitle
            // action is converted, and it stays null when absent.
            node.run {
                LegacyToolbarSection(
                    localId = index,
                    title = title,
                    subtitle = subtitle,
                    thirdTitle = thirdTitle,
                    subtitleActionText = subtitleActionText,
                    subtitleAction = subtitleAction?.toAction(),
                    weight = weight?.toWeight(),
                    testTag = resolveTestTag(testTag, UiNodeType.LegacyToolbar, testTagPrefix),
                )
            }
        }

        is LocalImageDTO -> {
            // Mirrors ImageSection, but selects a bundled resource instead of a URL and maps no
            // shape or GIF flag.
            node.run {
                LocalImageSection(
                    localId = index,
                    localImageResource = when (imageResource) {
                        // One branch per DTO constant with no `else`, each mapping to the resource
                        // of the same name.
                        ImageResourceDTO.GrowWealth -> LocalImageResource.GrowWealth
                        ImageResourceDTO.GrowWealthHands -> LocalImageResource.GrowWealthHands

                        ImageResourceDTO.UnderConstruction -> LocalImageResource.UnderConstruction

                        ImageResourceDTO.TalaWallet -> LocalImageResource.TalaWallet
                        ImageResourceDTO.GrowMoney -> LocalImageResource.GrowMoney
                        ImageResourceDTO.Gears -> LocalImageResource.Gears
                        ImageResourceDTO.InProgress -> LocalImageResource.InProgress
                        ImageResourceDTO.InProgressSemiCircle -> LocalImageResource.InProgressSemiCircle

                        ImageResourceDTO.InReviewSemiCircle -> LocalImageResource.InReviewSemiCircle

                        ImageResourceDTO.InSoftRejectedSemiCircle -> LocalImageResource.InSoftRejectedSemiCircle

                        ImageResourceDTO.InHardRejectedSemiCircle -> LocalImageResource.InHardRejectedSemiCircle
                    },
                    backgroundColor = backgroundColor,
                    height = height,
                    width = width,
                    fillMaxWidth = fillMaxWidth,
                    fillMaxHeight = fillMaxHeight,
                    action = action?.toAction(),
                    padding = padding.toInternalPadding(),
                    scale = scale.toImageContentScale(),
                    weight = weight?.toWeight(),
                    testTag = resolveTestTag(testTag, UiNodeType.LocalImage, testTagPrefix),
                )
            }
        }

        is ScrollableSquareCardsDTO -> {
            // The resolved tag is the container's tag and the base for "<tag>_cards_<i>". Each
            // card then adds "_SquareCard" when untagged. As in ScrollableIconAndText, the
            // shadowing lambda `index` gives the cards their 0-based positions as localIds.
            // Padding comes from `contentPadding`.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.ScrollableSquareCard, testTagPrefix)
            ScrollableSquareCards(
                localId = index,
                cards = node.cards.mapIndexedTo(ArrayList()) { index, squareCardDTO ->
                    squareCardDTO.toSquareCard(index, "${parentPrefix}_cards_$index")
                },
                padding = node.contentPadding.toInternalPadding(),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }

        is AccordionDTO -> {
            // Both `contentTitle` and `content` receive localId `index + 1` and differ only in tag
            // suffix, "_contentTitle" versus "_content". A null contentTitle stays null, while
            // `content` is always converted.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.Accordion, testTagPrefix)
            AccordionSection(
                localId = index,
                title = node.title,
                contentTitle = node.contentTitle?.toUiNode(index + 1, "${parentPrefix}_contentTitle"),
                headerPadding = node.headerPadding.toInternalPadding(),
                action = node.action?.toAction(),
                weight = node.weight?.toWeight(),
                content = node.content.toUiNode(index + 1, "${parentPrefix}_content"),
                testTag = parentPrefix,
            )
        }

        is NumberedListDTO -> {
            // Children are tagged "<tag>_elements_<i>" by `mapUiNodes`. No item numbers are
            // computed or attached in this mapping.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.NumberedList, testTagPrefix)
            NumberedListSection(
                localId = index,
                verticalArrangement = node.verticalArrangement.toVerticalArrangement(),
                elements = node.elements.mapUiNodes("${parentPrefix}_elements"),
                weight = node.weight?.toWeight(),
                padding = node.padding.toInternalPadding(),
                testTag = parentPrefix,
            )
        }

        is LazyColumnDTO -> {
            // Padding comes from `contentPadding`, and children pass as `items`, using the same
            // "_elements" prefix as the non-lazy Column.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.LazyColumn, testTagPrefix)
            LazyColumnSection(
                localId = index,
                padding = node.contentPadding.toInternalPadding(),
                verticalArrangement = node.verticalArrangement.toVerticalArrangement(),
                horizontalAlignment = node.horizontalAlignment.toHorizontalAlignment(),
                items = node.elements.mapUiNodes("${parentPrefix}_elements"),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }

        is LazyRowDTO -> {
            // LazyRow mirrors LazyColumn with the axes swapped: horizontal arrangement and
            // vertical alignment.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.LazyRow, testTagPrefix)
            LazyRowSection(
                localId = index,
                padding = node.contentPadding.toInternalPadding(),
                horizontalArrangement = node.horizontalArrangement.toHorizontalArrangement(),
                verticalAlignment = node.verticalAlignment.toVerticalAlignment(),
                items = node.elements.mapUiNodes("${parentPrefix}_elements"),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }

        is LoadErrorSectionDTO -> LoadErrorSection.ERROR_NODE
        is UiNodeDTO.Unknown -> UnknownUiNode.instance

        is MaskedTextDTO -> {
            // Text colour is converted with `toInternalTextColor`, while `iconColor` and
            // `fillMaxWidth` are forwarded unchanged, without the false default that Row and
            // Column apply.
            node.run {
                MaskedTextSection(
                    localId = index,
                    text = text,
                    textStyle = textStyle.toTalaTextStyle(),
                    internalTextColor = textColor.toInternalTextColor(),
                    padding = padding.toInternalPadding(),
                    horizontalArrangement = horizontalArrangement.toHorizontalArrangement(),
                    verticalAlignment = verticalAlignment.toVerticalAlignment(),
                    weight = weight?.toWeight(),
                    fillMaxWidth = fillMaxWidth,
                    iconColor = iconColor,
                    testTag = resolveTestTag(testTag, UiNodeType.MaskedText, testTagPrefix),
                )
            }
        }

        is TagDTO -> {
            // The tag is always "<prefix>_Tag", built by `buildTestTag`; the node's testTag is not
            // read here.
            node.run {
                TagSection(
                    localId = index,
                    weight = weight?.toWeight(),
                    testTag = buildTestTag(UiNodeType.Tag, testTagPrefix),
                    // Tag configuration
                    type = when (val type = tagType) {
                        // The three fixed types map by name. The subject is bound to `type` so
                        // that the Custom branch can read its colour fields after the smart cast.
                        TagTypeDTO.Primary -> TagType.Primary
                        TagTypeDTO.Secondary -> TagType.Secondary
                        TagTypeDTO.Error -> TagType.Error
                        is TagTypeDTO.Custom -> {
                            // The DTO's `textColor` becomes the tag's `contentColor`, and its
                            // background colour is copied unchanged.
                            TagType.Custom(
                                backgroundColor = type.backgroundColor,
                                contentColor = type.textColor,
                            )
                        }
                    },
                    style = when (style) {
                        // Shape styles map one-to-one, with no `else`.
                        TagDTO.TagStyleDTO.Flag -> TagStyle.Flag
                        TagDTO.TagStyleDTO.Rounded -> TagStyle.Rounded
                        TagDTO.TagStyleDTO.NoShape -> TagStyle.NoShape
                    },
                    text = text,
                    icon = icon?.toTalaIconResource(),
                    fillMaxWidth = fillMaxWidth?.let { FillMaxWidth(it.fraction) },
                )
            }
        }

        is SpannableTextDTO -> {
            // Unlike TextSection, colours here go through `toTalaTextColor`, and the DTO's
            // `maxWidth` feeds `fillWidth`.
            node.run {
                // Each highlighted span keeps its list order, its optional action, and its own
                // converted colour and style, independent of the base text style.
                SpannableTextSection(
                    localId = index,
                    padding = padding.toInternalPadding(),
                    text = text,
                    fillWidth = maxWidth,
                    internalTextAlign = textAlign.toInternalTextAlign(),
                    weight = weight?.toWeight(),
                    internalTextStyle = textStyle.toTalaTextStyle(),
                    internalTextColor = textColor.toTalaTextColor(),
                    spannableTexts = spannableTexts.map { spannableTextValue ->
                        SpannableTextSection.SpannableText(
                            highlightedText = spannableTextValue.highlightedText,
                            action = spannableTextValue.action?.toAction(),
                            internalTextColor = spannableTextValue.textColor.toTalaTextColor(),
                            internalTextStyle = spannableTextValue.textStyle.toTalaTextStyle(),
                        )
                    },
                    testTag = resolveTestTag(testTag, UiNodeType.SpannableText, testTagPrefix),
                )
            }
        }

        is TalaCardDTO -> {
            // Resolved once; the tag, main content and bottom content slots all build their
            // prefixes on this string.
            val parentPrefix = resolveTestTag(node.testTag, UiNodeType.TalaCard, testTagPrefix)
            TalaCardWithFooter(
                localIdentifier = index,
                tag = node.tag?.let {
                    // The tag text is tagged "<card tag>_tag_textSection", and `toTextSection`
                    // appends "_Text" when the text has no tag of its own, for example
                    // "home_TalaCard_tag_textSection_Text".
                    val tagPrefix = "${parentPrefix}_tag"
                    TalaCardWithFooter.Tag(
                        textSection = it.textDTO.toTextSection(index + 1, "${tagPrefix}_textSection"),
                        tagColor = when (it.tagType) {
                            // The card's tag colour and alignment each map one-to-one through a
                            // `when` with no `else`.
                            TalaCardDTO.TagType.INFO -> TalaCardWithFooter.TagColor.INFO
                            TalaCardDTO.TagType.ALERT -> TalaCardWithFooter.TagColor.ALERT
                            TalaCardDTO.TagType.WARNING -> TalaCardWithFooter.TagColor.WARNING
                        },
                        tagAlignment = when (it.tagAlignment) {
                            TalaCardDTO.TagAlignment.LEFT -> TalaCardWithFooter.TagAlignment.LEFT
                            TalaCardDTO.TagAlignment.RIGHT -> TalaCardWithFooter.TagAlignment.RIGHT
                        },
                    )
                },
                mainContent = node.mainContent.toUiNode(index + 1, "${parentPrefix}_mainContent"),
                bottomContent = node.bottomContent?.let {
                    // Built only when the DTO has bottom content. Its child is tagged "<card
                    // tag>_bottomContent_content" and, like `mainContent` and the tag text, gets
                    // localId `index + 1`, so these slots share one id and differ only by tag.
                    val bottomContentPrefix = "${parentPrefix}_bottomContent"
                    TalaCardWithFooter.BottomContent(
                        content = it.content.toUiNode(index + 1, "${bottomContentPrefix}_content"),
                        action = it.action?.toAction(),
                    )
                },
                padding = node.padding.toInternalPadding(),
                action = node.action?.toAction(),
                weight = node.weight?.toWeight(),
                testTag = parentPrefix,
            )
        }
    }

/**
 * Converts a single icon-and-text item. It returns the concrete IconAndText type so
 * ScrollableIconAndText can collect a typed list. An untagged item falls back to
 * "<prefix>_IconText", and `action` is converted without a null check.
 */
fun IconAndTextDTO.toIconAndText(index: Int, testTagPrefix: String): IconAndText {
    val node = this
    return IconAndText(
        localId = index,
        icon = node.icon,
        text = node.text,
        action = node.action.toAction(),
        padding = node.padding.toInternalPadding(),
        weight = node.weight?.toWeight(),
        testTag = resolveTestTag(node.testTag, UiNodeType.IconText, testTagPrefix),
    )
}

/**
 * Shared by the TextDTO branch and the TalaCard tag. `maxLines` and `maxWidth` are copied
 * unchanged, `action` is optional, and the text colour uses `toInternalTextColor`.
 */
fun TextDTO.toTextSection(index: Int, testTagPrefix: String): TextSection {
    val node = this
    return TextSection(
        localId = index,
        padding = node.padding.toInternalPadding(),
        text = node.text,
        action = node.action?.toAction(),
        maxLines = node.maxLines,
        maxWidth = node.maxWidth,
        internalTextAlign = node.textAlign.toInternalTextAlign(),
        weight = node.weight?.toWeight(),
        textStyle = node.textStyle.toTalaTextStyle(),
        internalTextColor = node.textColor.toInternalTextColor(),
        testTag = resolveTestTag(node.testTag, UiNodeType.Text, testTagPrefix),
    )
}

/**
 * Used for standalone square cards and for ScrollableSquareCards entries. It returns the concrete
 * type, and an untagged card falls back to "<prefix>_SquareCard".
 */
fun SquareCardDTO.toSquareCard(index: Int, testTagPrefix: String): SquareCard {
    val node = this
    return SquareCard(
        localId = index,
        image = node.image,
        title = node.title,
        description = node.description,
        action = node.action?.toAction(),
        weight = node.weight?.toWeight(),
        testTag = resolveTestTag(node.testTag, UiNodeType.SquareCard, testTagPrefix),
    )
}

/**
 * Maps each DTO icon to the design-system icon of the same name. With no `else`, any new DTO icon
 * must be added here before the code compiles. IconSection and TagSection both rely on this
 * mapping.
 */
fun IconResourceDTO.toTalaIconResource(): TalaIconResource =
    when (this) {
        IconResourceDTO.Mic -> TalaIconResource.Mic
        IconResourceDTO.ThumbsDown -> TalaIconResource.ThumbsDown
        IconResourceDTO.ThumbsUp -> TalaIconResource.ThumbsUp
        IconResourceDTO.RoundMessage -> TalaIconResource.RoundMessage
        IconResourceDTO.SquareMessage -> TalaIconResource.SquareMessage
        IconResourceDTO.Wallet -> TalaIconResource.Wallet
        IconResourceDTO.Contacts -> TalaIconResource.Contacts
        IconResourceDTO.Gears -> TalaIconResource.Gears
        IconResourceDTO.QuestionCircle -> TalaIconResource.QuestionCircle
        IconResourceDTO.InfoCircle -> TalaIconResource.InfoCircle
        IconResourceDTO.InfoCircleFilled -> TalaIconResource.InfoCircleFilled
        IconResourceDTO.Bell -> TalaIconResource.Bell
        IconResourceDTO.Home -> TalaIconResource.Home
        IconResourceDTO.Person -> TalaIconResource.Person
        IconResourceDTO.Book -> TalaIconResource.Book
        IconResourceDTO.XLine -> TalaIconResource.XLine
        IconResourceDTO.DownArrow -> TalaIconResource.DownArrow
        IconResourceDTO.UpArrow -> TalaIconResource.UpArrow
        IconResourceDTO.RightArrow -> TalaIconResource.RightArrow
        IconResourceDTO.LeftArrow -> TalaIconResource.LeftArrow
        IconResourceDTO.RightArrowCircle -> TalaIconResource.RightArrowCircle
        IconResourceDTO.LeftArrowCircle -> TalaIconResource.LeftArrowCircle
        IconResourceDTO.DownCarrot -> TalaIconResource.DownCarrot
        IconResourceDTO.UpCarrot -> TalaIconResource.UpCarrot
        IconResourceDTO.LeftCarrot -> TalaIconResource.LeftCarrot
        IconResourceDTO.RightCarrot -> TalaIconResource.RightCarrot
        IconResourceDTO.DropDown -> TalaIconResource.DropDown
        IconResourceDTO.AlertCircle -> TalaIconResource.AlertCircle
        IconResourceDTO.AlertCircleFilled -> TalaIconResource.AlertCircleFilled
        IconResourceDTO.Check -> TalaIconResource.Check
        IconResourceDTO.CheckCircle -> TalaIconResource.CheckCircle
        IconResourceDTO.Clock -> TalaIconResource.Clock
        IconResourceDTO.ClockFilled -> TalaIconResource.ClockFilled
        IconResourceDTO.Lock -> TalaIconResource.Lock
        IconResourceDTO.Increase -> TalaIconResource.Increase
        IconResourceDTO.Interest -> TalaIconResource.Interest
        IconResourceDTO.Percent -> TalaIconResource.Percent
        IconResourceDTO.AlertTriangle -> TalaIconResource.AlertTriangle
        IconResourceDTO.AlertTriangleFilled -> TalaIconResource.AlertTriangleFilled
        IconResourceDTO.XCircle -> TalaIconResource.XCircle
        IconResourceDTO.XLineWithPadding -> TalaIconResource.XLineWithPadding
        IconResourceDTO.PlusCircle -> TalaIconResource.PlusCircle
        IconResourceDTO.MinusCircle -> TalaIconResource.MinusCircle
        IconResourceDTO.DotsCircle -> TalaIconResource.DotsCircle
        IconResourceDTO.Pencil1 -> TalaIconResource.Pencil1
        IconResourceDTO.Pencil2 -> TalaIconResource.Pencil2
        IconResourceDTO.PlusLine -> TalaIconResource.PlusLine
        IconResourceDTO.Copy -> TalaIconResource.Copy
        IconResourceDTO.Trash -> TalaIconResource.Trash
        IconResourceDTO.Camera -> TalaIconResource.Camera
        IconResourceDTO.Hide -> TalaIconResource.Hide
        IconResourceDTO.Visible -> TalaIconResource.Visible
        IconResourceDTO.MinusLine -> TalaIconResource.MinusLine
        IconResourceDTO.Heart -> TalaIconResource.Heart
        IconResourceDTO.Bookmark -> TalaIconResource.Bookmark
        IconResourceDTO.Calendar -> TalaIconResource.Calendar
        IconResourceDTO.Upload -> TalaIconResource.Upload
        IconResourceDTO.Download -> TalaIconResource.Download
        IconResourceDTO.QR -> TalaIconResource.QR
        IconResourceDTO.Expand -> TalaIconResource.Expand
        IconResourceDTO.Minimize -> TalaIconResource.Minimize
        IconResourceDTO.File -> TalaIconResource.File
        IconResourceDTO.Mail -> TalaIconResource.Mail
        IconResourceDTO.Phone -> TalaIconResource.Phone
        IconResourceDTO.BillPay -> TalaIconResource.BillPay
        IconResourceDTO.Transfer -> TalaIconResource.Transfer
        IconResourceDTO.Card -> TalaIconResource.Card
        IconResourceDTO.Play -> TalaIconResource.Play
        IconResourceDTO.RisingStar -> TalaIconResource.RisingStar
        IconResourceDTO.PlusCircleFilled -> TalaIconResource.PlusCircleFilled
        IconResourceDTO.StepArrowUp -> TalaIconResource.StepArrowUp
        IconResourceDTO.StepArrowUpFilled -> TalaIconResource.StepArrowUpFilled
    }

/**
 * Builds the domain background from an optional DTO. The fill is a solid colour or a gradient, and
 * the image, shape and border are carried alongside.
 */
fun BackgroundDTO?.toBackgroundData(): BackgroundData? {
    // A null DTO gives null, so callers can pass optional backgrounds straight through without
    // their own checks.
    if (this == null) return null
    // The solid colour is checked first, so a DTO holding both a colour and a gradient yields
    // SolidColor and the gradient is dropped. With neither, the fill is null.
    val background = when {
        // The `!!` re-reads a property that this branch's condition has just found non-null.
        backgroundColor != null -> BackgroundFill.SolidColor(backgroundColor!!)
        backgroundGradient != null ->
            BackgroundFill.Gradient(
                colors = backgroundGradient!!.colors,
                direction = when (backgroundGradient!!.direction) {
                    // Gradient directions map one-to-one, and the gradient's colour list is passed
                    // through unchanged.
                    BackgroundDTO.GradientDTO.GradientDirection.HORIZONTAL -> GradientDirection.HORIZONTAL
                    BackgroundDTO.GradientDTO.GradientDirection.VERTICAL -> GradientDirection.VERTICAL
                },
            )
        else -> null
    }
    // A BackgroundData is returned even when the fill is null, so a DTO carrying only an image,
    // shape or border still gives a non-null result. `shape` is converted without a null check,
    // and `border` only when present.
    return BackgroundData(
        backgroundFill = background,
        backgroundImage = backgroundImage,
        shape = shape.toInternalShape(),
        border = this.border?.run {
            // Border colour and width are copied unchanged, with no unit conversion here.
            BackgroundData.BorderData(
                color = color,
                width = width,
            )
        },
    )
}

/**
 * The list is pre-sized to the input size. Each child gets its list position as localId and the
 * prefix "<prefix>_<i>". Under a Column tagged "home_Column", the second untagged Text child
 * becomes "home_Column_elements_1_Text". An empty list gives an empty ArrayList.
 */
fun List<UiNodeDTO>.mapUiNodes(testTagPrefix: String): ArrayList<UiNode> =
    mapIndexedTo(ArrayList(size)) { i, it -> it.toUiNode(i, "${testTagPrefix}_$i") }

// If the node-level testTag is blank or null, use: <prefix>_<TYPE_NAME>
fun resolveTestTag(testTag: String?, type: UiNodeType, prefix: String): String =
    if (testTag.isNullOrBlank()) buildTestTag(type, prefix) else testTag

/**
 * Joins the prefix and the type's name with an underscore, so an empty prefix still yields a
 * leading underscore before the type name.
 */
fun buildTestTag(type: UiNodeType, prefix: String): String =
    "${prefix}_${type.name}"
