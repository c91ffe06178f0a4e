package app.conversation.ui

import android.content.Context

/** Formats the dates of the conversation, media and history lists (ProviderFactory kind 2), in the app's context. */
class Formatter(val context: Context)
