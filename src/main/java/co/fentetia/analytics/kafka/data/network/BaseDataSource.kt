/*
 * Empty abstract base that the data sources and mappers share; it declares no members.
 */
package co.fentetia.analytics.kafka.data.network

abstract class BaseDataSource
