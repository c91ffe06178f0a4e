package app.motion

/** Runs [AwaitPointerBlock] inside the pointer input scope it is invoked with. */
class SuspendStepLambda : suspend (e1.u_2) -> Unit {

    /**
     * Casts the scope to e1.I_2, so any scope passed in must also implement it or a
     * ClassCastException is thrown.
     */
    override suspend fun invoke(scope: e1.u_2) {
        (scope as e1.I_2).P0(AwaitPointerBlock(2, null), )
    }
}
