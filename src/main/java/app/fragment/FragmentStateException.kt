/*
 * Base for runtime exceptions that carry the fragment whose state caused them.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentStateException(
    val fragment: Fragment, message: String?,
) : RuntimeException(message)
