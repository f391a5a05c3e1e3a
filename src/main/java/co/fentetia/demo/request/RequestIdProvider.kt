/*
 * Empty interface declaring no members, so any class may implement it.
 */
package co.fentetia.demo.request

interface RequestIdProvider
