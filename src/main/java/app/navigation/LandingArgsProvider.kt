/*
 * Supplies, as a function value, a new object serializer for GrokLandingArgs under the same serial
 * name the sealed serializer uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import kotlinx.serialization.internal.ObjectSerializer

class LandingArgsProvider : () -> ObjectSerializer<GrokLandingArgs> {
    override fun invoke(): ObjectSerializer<GrokLandingArgs> {
        return ObjectSerializer(
            "com.x.navigation.GrokLandingArgs",
            GrokLandingArgs, emptyArray<Annotation>()
        )
    }
}
