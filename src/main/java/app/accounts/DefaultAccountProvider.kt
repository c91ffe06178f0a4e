package app.accounts

import app.grok.GrokSession

/** The session CredentialRepository is built with (ProviderFactory kind 4); it holds nothing. */
object DefaultAccountProvider : GrokSession
