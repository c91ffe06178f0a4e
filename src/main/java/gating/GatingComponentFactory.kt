package gating

import deps.DependencyTriple

/** Builds the gating banner (app.banner.BannerComponent) from the main context, the config and the credentials. */
class GatingComponentFactory(@JvmField val dependencies: DependencyTriple)
