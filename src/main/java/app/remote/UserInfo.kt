package app.remote

/**
 * A signed-in user's id with profile fields keyed by name ("email", "full_name", "avatar_url").
 */
data class UserInfo(
    val userId: String,
    val profile: Map<String, String>,
)
