package app.chat4

/** An entry of a deep search's outline: a Decision (a query and its results) or a Summary. */
abstract class DeepSearchEntry
