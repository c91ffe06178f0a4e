// Join of the obfuscated theme-colors name (p9.a_2) to the app's app.theme2.ThemeColors (GUIDE.md).
package p9

typealias a_2 = app.theme2.ThemeColors
