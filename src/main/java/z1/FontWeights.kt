package z1

import androidx.compose.ui.text.font.FontWeight

// Join: z1.x_2 is Compose's FontWeight, and its one-letter companion members the weights.
// Settled from the code that reads them: the style resolvers fall back to s where Compose uses
// FontWeight.Normal, and the font matcher (lambda3/ActionC) compares with n and o where Compose's
// uses W400 and W500. The others follow R8's naming in declaration order around Normal: r, the
// weight just before it, is Light; t, u, v, w, x are Medium, SemiBold, Bold, ExtraBold, Black.
// app/docker/DockerLocalFactory's font family then reads Light, Normal, Medium, and Bold and
// ExtraBold from one file, which res/values/public.xml names accordingly.
typealias x_2 = FontWeight

val FontWeight.Companion.n: FontWeight get() = FontWeight.W400
val FontWeight.Companion.o: FontWeight get() = FontWeight.W500
val FontWeight.Companion.r: FontWeight get() = FontWeight.Light
val FontWeight.Companion.s: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.t: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.u: FontWeight get() = FontWeight.SemiBold
val FontWeight.Companion.v: FontWeight get() = FontWeight.Bold
val FontWeight.Companion.w: FontWeight get() = FontWeight.ExtraBold
val FontWeight.Companion.x: FontWeight get() = FontWeight.Black
