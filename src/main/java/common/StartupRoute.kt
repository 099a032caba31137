package common

/** The start-up step (which guide to open), the same as content.GuideKind. */
typealias StartupRoute = content.GuideKind
