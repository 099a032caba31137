package D1

/** AppRoot's names for the guide kind (content.GuideKind): the step the start decides and the guide screen shown. */
typealias NoticeKind = content.GuideKind
typealias NoticeScreen = content.GuideKind
