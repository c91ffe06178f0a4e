package app.grok.repo

/** The error side that the history repositories name in their results. */
class GrokHistoryError
