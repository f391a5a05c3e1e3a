/*
 * Lists the kinds of server-driven UI sections; a section passes its constant's ordinal as its
 * numeric type, so reordering changes those numbers.
 */
package co.fentetia.atlas.sdui.domain.sections

enum class SectionType {
    Text,
    Image,
    Box,
    Column,
    Row,
    Button,
    LazyColumn,
    LazyRow,
    Space,
    IconText,
    ScrollableIconText,
    MediumCard,
    SquareCard,
    ScrollableSquareCard,
    XSCard,
    KeyValueList,
    SmallCard,
    LegacyToolbar,
    IconTextActionRow,
    UnknownRoot,
    UnknownElement
}
