/*
 * Section with type 0, no name and local id 0.
 */
package co.fentetia.atlas.sdui.sections

class KeyValueList protected constructor() : Section(0, null, 0) {
    class KeyValue

    enum class BackgroundStyle {
        Plain,
        Rounded
    }
}
