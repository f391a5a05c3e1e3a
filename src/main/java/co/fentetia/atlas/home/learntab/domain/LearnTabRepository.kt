/*
 * Declares an empty repository contract for the learn tab, with no members.
 */
package co.fentetia.atlas.home.learntab.domain

interface LearnTabRepository
