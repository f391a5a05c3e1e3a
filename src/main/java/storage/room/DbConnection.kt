package storage.room

/** Room's connection ([androidx.sqlite.SQLiteConnection]) under the name that some DAO blocks take. */
typealias DbConnection = androidx.sqlite.SQLiteConnection
