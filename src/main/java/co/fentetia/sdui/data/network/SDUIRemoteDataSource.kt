package co.fentetia.sdui.data.network

/**
 * Declares no members; callers need SDUIRemoteDataSourceImpl to reach the fetch methods.
 */
interface SDUIRemoteDataSource
