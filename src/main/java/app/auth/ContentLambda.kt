/*
 * Two shared instances differ only by case index, which the composable body never reads.
 */
package app.auth

import androidx.compose.runtime.Composable

class ContentLambda(val caseIndex: Int) {
    companion object {
        val PLAIN_CONTENT = ContentLambda(0)

        val PADDED_CONTENT = ContentLambda(1)
    }

    // Both variants render nothing.
    @Composable
    operator fun invoke() {
    }
}
