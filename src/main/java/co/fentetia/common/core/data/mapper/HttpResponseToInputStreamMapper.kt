/*
 * Declares a mapper interface that has no members, so it carries no behaviour of its own.
 */
package co.fentetia.common.core.data.mapper

interface HttpResponseToInputStreamMapper
