// Stand-in for coil's image loader (coil3.ImageLoader, not served): the app only hands it to the
// input controller, which keeps it; this stand-in loads nothing.
package coil3

interface ImageLoader
