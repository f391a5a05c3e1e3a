/*
 * Names each kind of server-driven UI node the renderer knows; UnknownUiNode uses UnknownRoot's
 * constant name as its type string, so renaming that constant changes the string.
 */
package co.fentetia.atlas.sdui.render.sections

enum class UiNodeType {
    Accordion,
    Banner,
    Box,
    Button,
    Column,
    CreditChart,
    HorizontalProgressTracker,
    Icon,
    IconText,
    IconTextActionRow,
    IconTitleDescriptionRow,
    Image,
    KeyValueList,
    LargeCard,
    LazyColumn,
    LazyRow,
    LegacyToolbar,
    LocalImage,
    MediumCard,
    MultiProgressWidget,
    NumberedList,
    Row,
    ScrollableIconText,
    ScrollableSquareCard,
    SmallCard,
    Space,
    SpannableText,
    SquareCard,
    MaskedText,
    TalaCard,
    Text,
    UnknownElement,
    UnknownRoot,
    XSCard,
    TitleDescriptionColumn,
    Tag,
}
