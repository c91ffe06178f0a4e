/*
 * Holds two immutable ints; the marker parameter is ignored and only gives the constructor a
 * separate signature.
 */
package app.compat.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int a, int b, DefaultConstructorMarker marker) {
        this.first = a;
        this.second = b;
    }
}
