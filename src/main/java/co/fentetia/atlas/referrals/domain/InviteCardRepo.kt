/*
 * Declares an empty repository contract for invite cards, with no members.
 */
package co.fentetia.atlas.referrals.domain

interface InviteCardRepo
