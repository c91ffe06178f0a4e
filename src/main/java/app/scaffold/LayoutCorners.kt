/*
 * Four corner sizes, each defaulting to CornerSize() when not given.
 */
package app.scaffold

data class LayoutCorners(
	val topStart: CornerSize = CornerSize(),
	val topEnd: CornerSize = CornerSize(),
	val bottomEnd: CornerSize = CornerSize(),
	val bottomStart: CornerSize = CornerSize(),
)
