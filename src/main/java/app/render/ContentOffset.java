/*
 * Splits a position into a fixed base offset and a user offset, both packed longs handled through
 * R0.b_2. transform derives the combined position, lets a caller rewrite it, and stores the result
 * back as a user offset while keeping the base untouched. Equality, hashing and text cover both
 * parts.
 */
package app.render;

import kotlin.jvm.functions.Function1;

public final class ContentOffset {
    public final long baseOffset;
    public final long userOffset;

    public ContentOffset(long baseOffset, long userOffset) {
        this.baseOffset = baseOffset;
        this.userOffset = userOffset;
    }

    /**
     * The combined value comes from R0.b_2.i over base and user offsets and is passed to body.
     * body must return an R0.b_2, whose packed value is converted back relative to the unchanged
     * base through R0.b_2.h.
     */
    public final ContentOffset transform(Function1 body) {
        long currentOffset = R0.b_2.i(this.baseOffset, this.userOffset);
        long newOffset = ((R0.b_2) body.invoke(new R0.b_2(currentOffset))).a;
        return new ContentOffset(this.baseOffset,
                R0.b_2.h(newOffset, this.baseOffset));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ContentOffset))
            return false;
        ContentOffset offset = (ContentOffset) other;
        return R0.b_2.d(this.baseOffset, offset.baseOffset) &&
               R0.b_2.d(this.userOffset, offset.userOffset);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: base hash times 31 plus user hash, so swapping the two
        // offsets generally changes the result.
        return Long.hashCode(this.userOffset) +
               (Long.hashCode(this.baseOffset) * 31);
    }

    @Override
    public final String toString() {
        String baseOffsetStr = R0.b_2.k(this.baseOffset);
        String userOffsetStr = c1.a_2.y("UserOffset(value=",
                R0.b_2.k(this.userOffset), ")");
        return A1.r_2.i("ContentOffset(baseOffset=",
                baseOffsetStr, ", userOffset=", userOffsetStr, ")");
    }
}
