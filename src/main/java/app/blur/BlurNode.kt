package app.blur

/** The blur node a haze menu holds (app.scaffold.HazeMenuState.blurNode); no caller reads a member of it. */
class BlurNode
