package app.conversation.ui

/** An event of the history lists (conversations and media) that ConversationComponent.onEvent handles. */
interface ChatEvent

/** An event of a conversation list row. */
interface ListEvent : ChatEvent

/** Pull to refresh of the conversation list. */
data object OnRefresh : ChatEvent

/** Retry after the conversation list failed. */
data object OnRefreshAll : ChatEvent

/** The title being edited was confirmed. */
data object OnRenameConfirmed : ChatEvent

/** Rename chosen in a row's menu. */
data object OnRenameClicked : ChatEvent

/** Delete chosen in a row's menu: asks for confirmation. */
data object OnDeleteClicked : ChatEvent

/** The deletion was confirmed. */
data object OnDeleteConfirmed : ChatEvent

/** A menu, dialog or error of the conversation list was dismissed. */
data object OnDismissRequested : ChatEvent

/** Pull to refresh of the media list. */
data object OnMediaRefresh : ChatEvent

/** Open chosen in a media item's menu. */
data object OnMediaOpenClicked : ChatEvent

/** A menu or error of the media list was dismissed. */
data object OnMediaDismissRequested : ChatEvent
