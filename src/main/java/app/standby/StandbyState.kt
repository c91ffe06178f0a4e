/*
 * The splash has a single state: waiting for the start decision.
 */
package app.standby

/** What the splash (StandbyContent) shows: the root is still deciding where the app starts. */
enum class StandbyState {
    Waiting,
}
