package reader.pages

import androidx.compose.ui.text.AnnotatedString

/**
 * Annotated text of a phrase together with its segments and whether the phrase is complete.
 */
data class PhraseAnnotatedString(
    val annotatedString: AnnotatedString,
    val phraseSegments: List<Any?>,
    val isComplete: Boolean
)
