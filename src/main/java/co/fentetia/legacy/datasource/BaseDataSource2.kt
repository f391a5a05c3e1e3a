package co.fentetia.legacy.datasource

/** [DataSource] under the name that most of the older platform's data sources extend. */
typealias BaseDataSource2 = DataSource
