// Join of the obfuscated theme-variant name (o9.p_2) to the app's app.docker.CornerRadii (GUIDE.md).
package o9

typealias p_2 = app.docker.CornerRadii
