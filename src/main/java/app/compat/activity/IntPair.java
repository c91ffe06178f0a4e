package app.compat.activity;

import app.internal.ConstructorMarker;

public final class IntPair {

    public final int first;
    public final int second;

    /**
     * The marker is ignored; only the two ints are stored.
     */
    public IntPair(int a, int b, ConstructorMarker marker) {
        this.first = a;
        this.second = b;
    }
}
