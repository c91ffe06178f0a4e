/*
 * Builds the kotlinx.serialization serializer for the sealed navigation arguments, suppressing
 * visibility checks to reach the internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Serializer for the sealed navigation arguments; GrokLandingArgs is the only subclass.
object GrokRootNavigationArgsCompanion {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<GrokRootNavigationArgs> {
        // The subclass and serializer arrays pair by index, and the serial names, not the Kotlin
        // package, identify types in encoded data.
        return SealedClassSerializer(
            "com.x.navigation.GrokRootNavigationArgs",
            GrokRootNavigationArgs::class,
            arrayOf(GrokLandingArgs::class),
            arrayOf(ObjectSerializer("com.x.navigation.GrokLandingArgs", GrokLandingArgs, emptyArray<Annotation>())),
            emptyArray<Annotation>()
        )
    }
}
