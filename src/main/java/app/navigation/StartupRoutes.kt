package app.navigation

import android.content.pm.PackageInfo
import common.StartupRoute
import main.AppPreferences

/**
 * The guide the start opens, or null for none: StartupRouteResolver's decision (onboarding on a fresh install
 * with no data, the update guide once per new version), taken without a notice-kind state to write.
 */
internal fun determineStartupRoute(versionName: String, graph: AppPreferences, info: PackageInfo): StartupRoute? =
    StartupRouteResolver(versionName, graph, info, N.d.N(null, N.U_2.i), null).l(Unit) as StartupRoute?
