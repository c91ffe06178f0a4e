package media

import composition.ComponentDependencies

/** Builds the media component from the downloader, the context, the credentials, the config and the main context. */
class MediaComponentFactory(@JvmField val dependencies: ComponentDependencies)
