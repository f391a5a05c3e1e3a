package db

/** The security settings ([co.fentetia.preferences.SecuritySettings]) under the name that some files import. */
typealias SecuritySettings = co.fentetia.preferences.SecuritySettings
