package main

import composition.ComponentDependencies

/** Builds the main history component from the conversation and media list controllers, the downloader, the chat controller and the main context. */
class MainComponentFactory(@JvmField val dependencies: ComponentDependencies)
