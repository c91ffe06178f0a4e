package dock

/**
 * The value a dock composition local holds when none is provided (DockerLocalFactory's last kind,
 * a new one each time); no file reads a member of it.
 */
class DockDefaults
