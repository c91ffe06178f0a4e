/*
 * The successful outcome of a Result; equality compares the results, so two Successes holding null
 * are equal. A null result hashes to 0.
 */
package result.wrapper

class Success(
    val result: Any?
) : Result() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int = result?.hashCode() ?: 0

    override fun toString(): String = "Ok(result=$result)"
}
