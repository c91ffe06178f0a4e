/*
 * Groups a back handler, an optional back callback and a one-argument function.
 */
package app.motion

import back.BackHandler

class BackGestureState(
    val backHandler: BackHandler,
    val onBack: (() -> Any?)?,
    val animatable: (Any?) -> Any?,
)
