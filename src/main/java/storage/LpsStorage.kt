package storage

/** The LPS account storage ([co.fentetia.atlas.lps.core.data.local.LpsStorage]) under the name that some files import. */
typealias LpsStorage = co.fentetia.atlas.lps.core.data.local.LpsStorage
