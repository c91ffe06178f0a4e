package mediashare

/** An image to share, as the content URI of its downloaded copy. */
data class ShareImage(val imageUri: String)
