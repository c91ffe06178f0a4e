package app.grok

/**
 * The session object that CredentialRepository is created with (ProviderFactory passes
 * app.accounts.DefaultAccountProvider). CredentialRepository calls nothing on it.
 */
interface GrokSession
