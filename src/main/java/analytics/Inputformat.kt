/*
 * Kinds of survey answer, with GOOD as the only one.
 */
package analytics

/** The kind of feedback a survey answer stands for. */
enum class Inputformat {
    GOOD,
}
