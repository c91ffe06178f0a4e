/*
 * The failed outcome of a Result. Two Failures are equal when their throwables are equal, and its
 * text form is prefixed with "Thrown".
 */
package result.wrapper

class Failure(
    val throwable: Throwable
) : Result() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failure) return false
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int = throwable.hashCode()

    override fun toString(): String = "Thrown(throwable=$throwable)"
}
