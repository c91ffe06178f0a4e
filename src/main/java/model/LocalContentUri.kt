/*
 * Value class wrapping a local content URI string, serialized as the bare string.
 */
package model

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = LocalContentUriSerializer::class)
value class LocalContentUri(
    val uriString: String,
)
