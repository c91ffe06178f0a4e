/*
 * Static bridge that casts the support object to SuspendingSource and calls resumeWith with a null
 * first argument; any other implementation causes a ClassCastException.
 */
package flow.resume;

import coroutine.core.SuspendLambda;

public interface ResumeSupport {
    static Object resume(ResumeSupport support, SuspendLambda continuation) {
        return ((SuspendingSource) support).resumeWith(null, continuation);
    }
}
