/*
 * Lists the section kinds. Sections pass a constant's ordinal as their type, so declaration order
 * fixes those numbers.
 */
package co.fentetia.atlas.sdui.sections

internal enum class SectionType {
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

    UnknownRoot,
    UnknownElement
}
