package co.fentetia.sdui.datasource.dto

import co.fentetia.sdui.datasource.Serializer
import org.junit.Assert.assertEquals
import org.junit.Test

class HorizontalArrangementDTOTest {

    @Test
    fun `a row's horizontal arrangement is decoded`() {
        val row = Serializer.decodeFromString(RootDTO.serializer(),
            """{"type":"Row","horizontalArrangement":{"type":"SpacedBy","amount":8},"elements":[]}""")

        assertEquals(HorizontalArrangementDTO.SpacedBy(8), (row as RootDTO.RowDTO).horizontalArrangement)
    }

    @Test
    fun `a lazy column's vertical arrangement is decoded`() {
        val column = Serializer.decodeFromString(RootDTO.serializer(),
            """{"type":"LazyColumn","verticalArrangement":{"type":"Center"},"elements":[]}""")

        assertEquals(VerticalArrangementDTO.Center, (column as RootDTO.LazyColumnDTO).verticalArrangement)
    }
}
