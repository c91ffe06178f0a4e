package standby

/** Builds the standby component, the splash the root shows while it decides where to start. */
class StandbyFactory
