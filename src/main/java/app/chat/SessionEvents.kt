/*
 * Signals sent to the age-gating sheet's flag collector.
 */
package app.chat

/**
 * The age-gating sheet's two data-less events, beside OpenAgeGatingBottomSheet (which shows the
 * sheet for the action it keeps); EventFlagsCollector reads them: ActivateEvent sets the
 * activated flag, ResetEvent clears the shown and activated flags.
 */
object ActivateEvent : SessionEvent()

/**
 * Like ActivateEvent, it carries no data.
 */
object ResetEvent : SessionEvent()
