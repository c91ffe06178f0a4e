// Join of the renamed navigation type (GUIDE.md): a typealias.
package app.navigation

/**
 * Code that uses Destination works with NavDestination itself.
 */
typealias Destination = androidx.navigation.NavDestination
