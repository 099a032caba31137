package app.navigation

/** AppRoot's names for the route enum, the nav host and the start-up effects and actions of this package. */
typealias MainTab = AppRoute
typealias MainContent = AppNavHost
typealias UpdateCheckEffect = AutoUpdateCheck
typealias InstallNoticeEffect = NoticeHandledCheck
typealias ReminderEffect = QqGroupNoticeCheck
typealias VersionNoticeEffect = StartupRouteResolver
typealias HideLambdas = FlagToggle
typealias NoticeLambdas = CloseNoticeAction
typealias NoticeButtons = NoticeContent
typealias UpdateLambdas = CopySourceState
