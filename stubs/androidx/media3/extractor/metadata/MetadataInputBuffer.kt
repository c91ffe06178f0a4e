// Stands for androidx.media3.extractor.metadata.MetadataInputBuffer (media3, not served): the
// buffer a metadata decoder is handed; the members the app calls.
package androidx.media3.extractor.metadata

import java.nio.ByteBuffer

open class MetadataInputBuffer {
    @JvmField
    var data: ByteBuffer? = null
}
