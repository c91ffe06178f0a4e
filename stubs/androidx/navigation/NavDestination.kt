// Stands for androidx.navigation's NavDestination and NavGraph (navigation is not served): a
// destination and the graph that holds it, with the members the app calls.
package androidx.navigation

open class NavDestination {
    /** The graph this destination belongs to; null for the root graph. */
    var parent: NavGraph? = null
}

open class NavGraph : NavDestination()
