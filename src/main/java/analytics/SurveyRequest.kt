package analytics

import com.google.android.gms.tasks.Task

/**
 * The survey's request: Play's answer to the in-app review request (a task with the ReviewInfo),
 * which the survey's "yes" launches the review flow with.
 */
typealias SurveyRequest = Task<*>

/** A user may be asked when Play gave a review to ask for (no Play Store, no survey). */
fun SurveyRequest.isEligible(): Boolean = isSuccessful
