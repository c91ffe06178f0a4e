package subscription

import app.auth.LoginDependencies

/** Builds the SuperGrok component (subscription.DefaultSuperGrokComponent) from its dependencies. */
class SuperGrokComponentFactory(@JvmField val dependencies: LoginDependencies)
