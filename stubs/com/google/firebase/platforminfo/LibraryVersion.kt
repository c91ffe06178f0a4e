// Stands for Firebase's platform-info types (com.google.firebase.platforminfo; Firebase is not
// served): a library's name and version, and what reads a version from a Context.
package com.google.firebase.platforminfo

import android.content.Context

/**
 * Firebase's LibraryVersionComponent also has factory methods, while this one holds only
 * VersionExtractor.
 */
data class LibraryVersion(val libraryName: String, val version: String)

object LibraryVersionComponent {
    /** Reads a library's version from the app's Context. */
    fun interface VersionExtractor {
        fun extract(context: Context): String
    }
}
