package login

import app.auth.LoginDependencies

/** Builds the login component (app.auth.AuthViewModel) from its dependencies. */
class LoginComponentFactory(@JvmField val dependencies: LoginDependencies)
