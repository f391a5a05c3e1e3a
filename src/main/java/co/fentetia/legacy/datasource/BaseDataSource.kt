package co.fentetia.legacy.datasource

/** [DataSource] under the name that some of the older platform's data sources extend. */
typealias BaseDataSource = DataSource
