package app.navigation

import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState
import common.StartupRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import main.AppPreferences

internal suspend fun packageLoader(
    packageName: String,
    appContext: AppPreferences,
    intentResolver: PackageInfo,
    startupRouteState: MutableState<StartupRoute>,
) {
    // The route is computed on the IO dispatcher; the state is written only after resuming on the
    // caller's context, and only when there is a guide to open.
    val target = withContext(Dispatchers.IO) {
        determineStartupRoute(packageName, appContext, intentResolver)
    }
    if (target != null) startupRouteState.value = target
}
