/*
 * One image generation step; previousImageGenerationData chains earlier steps, ending at null.
 */
package app.chat4

import model.GrokMedia

data class ImageGenerationData(
    val media: GrokMedia?,
    val requestId: String,
    val imageUrl: String,
    val coverage: Float,
    val isFinal: Boolean,
    val previousImageGenerationData: ImageGenerationData?
)
