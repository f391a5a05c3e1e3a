package co.fentetia.preferences;

import co.fentetia.usersession.SessionInfoStorage;

/**
 * Adds no members of its own; it joins session info storage and person id storage in one type.
 */
public interface SecuritySettings extends SessionInfoStorage, PersonIdStorage {

}
