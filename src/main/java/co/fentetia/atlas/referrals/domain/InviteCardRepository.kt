package co.fentetia.atlas.referrals.domain

/**
 * An empty interface, so any implementation satisfies it as it stands.
 */
interface InviteCardRepository { }
