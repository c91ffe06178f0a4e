// Stands for androidx.fragment's Fragment (fragment is not served): app.fragment's
// FragmentStateException names it as a type and calls none of its members.
package androidx.fragment.app

open class Fragment
