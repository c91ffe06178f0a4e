// Join of the renamed Firebase component types (GUIDE.md): typealiases.
package app.components

/**
 * These are aliases only: the short names refer to the Firebase types themselves, with no wrapper.
 */
typealias Component = com.google.firebase.components.Component
typealias Dependency = com.google.firebase.components.Dependency
typealias LibraryVersion = com.google.firebase.platforminfo.LibraryVersion
/**
 * The nested VersionExtractor interface, in the form ContextVersionFactory takes.
 */
typealias VersionExtractor = com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
