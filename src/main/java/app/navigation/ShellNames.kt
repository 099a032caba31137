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

/** AppRoot's dialog slots (ScreenLambdas' wrappers of ActionLambdas 4-10); xIcon is the dialog's title slot, xTitle its text slot. */
object AppLambdas {
    @JvmField val promptIcon = ScreenLambdas.lambdaFour
    @JvmField val promptTitle = ScreenLambdas.lambdaSeven
    @JvmField val noticeIcon = ScreenLambdas.lambdaEight
    @JvmField val noticeTitle = ScreenLambdas.lambdaTwelve
    @JvmField val reminderIcon = ScreenLambdas.lambdaThree
    @JvmField val reminderTitle = ScreenLambdas.lambdaEleven
    @JvmField val updateIcon = ScreenLambdas.lambdaFifteen
}
