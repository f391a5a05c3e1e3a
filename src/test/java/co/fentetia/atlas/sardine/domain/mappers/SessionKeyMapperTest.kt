package co.fentetia.atlas.sardine.domain.mappers

import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The Sardine key exchange (SardineRepoImpl) turns the server's answer into the session key through
 * this mapper: a key comes back as it is, an answer without data or without a key fails.
 */
class SessionKeyMapperTest {
    private val mapper = SessionKeyMapper()

    @Test
    fun `the session key of the answer is returned`() {
        assertEquals("key-123", mapper.mapDataToDomain(SessionKeyResponse.Data("key-123")))
    }

    @Test
    fun `an answer without data or without a key is refused`() {
        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(null) }
        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(SessionKeyResponse.Data(null)) }
    }
}
