/*
 * Holds a named sample value and a fixed list of ten samples, each built from a first name.
 */
package co.fentetia.components.slider.util

data class TalaSliderTestData(
    val name: String
){

    // Every sample reports the fixed id 1
    override fun hashCode(): Int = name.hashCode() + 31

    /**
     * The id shown is a constant written into the string, not a property of the instance.
     */
    override fun toString(): String = "TalaSliderTestData(id=1, name=$name)"

    companion object {
        /**
         * The ten entries keep their declaration order; name is the only constructor property, so
         * it alone decides equality.
         */
        val samples = listOf(
            TalaSliderTestData("John"),
            TalaSliderTestData("Roy"),
            TalaSliderTestData("Daniela"),
            TalaSliderTestData("Pedro"),
            TalaSliderTestData("Elizabeth"),
            TalaSliderTestData("Mike"),
            TalaSliderTestData("Roma"),
            TalaSliderTestData("Oscar"),
            TalaSliderTestData("Laura"),
            TalaSliderTestData("Yohana"),
        )
    }
}
