/*
 * Runs one of three settings actions on a single argument, chosen by mode: mode 0 hands a picked
 * Uri to an ImportTask, mode 1 hands it to an ExportTask, and any other mode stores a language
 * tag. Both transfer paths build the task from the view model's transferHandler, the stored
 * context and the Uri, then pass it with the handler's scope to U2.y_2.s. The language path writes
 * the tag to shared preferences, then updates the theme settings state flow, then recreates the
 * hosting activity if the context is one.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import input.TransferHandler;
import kotlin.jvm.internal.Intrinsics;
import app.charactercard.AppPrefs;
import kotlinx.coroutines.CoroutineScope;
import tasks.ExportTask;
import tasks.ImportTask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class ActionHandler implements Function1<Object, Object> {
    /**
     * Fixed at construction. Modes 0 and 1 expect a Uri argument and every other value expects a
     * String tag, so a wrong argument type fails with ClassCastException.
     */
    public final int mode;
    public final SettingsViewModel viewModel;
    public final Context context;

    public ActionHandler(SettingsViewModel settingsViewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri does nothing and still returns Unit.
                if (uri != null) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    TransferHandler transferHandler = settingsViewModel.transferHandler;
                    // getClass() dereferences the handler, so a null transferHandler fails here
                    // before any task is built.
                    transferHandler.getClass();
                    U2.y_2.s((CoroutineScope) transferHandler.scope, null, null, new ImportTask(transferHandler, context, uri, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    Context context2 = this.context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    TransferHandler transferHandler2 = settingsViewModel2.transferHandler;
                    transferHandler2.getClass();
                    U2.y_2.s((CoroutineScope) transferHandler2.scope, null, null, new ExportTask(transferHandler2, context2, uri2, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "tag");
                ThemeSettings chatSessionExporter = this.viewModel.themeSettings;
                chatSessionExporter.getClass();
                AppPrefs appPrefs = (AppPrefs) chatSessionExporter.prefs;
                appPrefs.getClass();
                SharedPreferences.Editor editor = appPrefs.prefs.edit();
                editor.putString("language_tag", str);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                MutableStateFlow mutableStateFlow;
                Object value;
                // Compare-and-set loop: it reads the current state, builds a copy carrying the new
                // tag, and retries if another writer replaced the value in between, so a
                // concurrent update is not overwritten by a stale copy.
                do {
                    mutableStateFlow = (MutableStateFlow) chatSessionExporter.state;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ImageSettingsState.copy$default((ImageSettingsState) value, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0f, 0, str, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, -2097153, 63)));
                Context context3 = this.context;
                // Only an Activity context is recreated; with any other context the saved
                // preference and the state flow are the only changes.
                Activity activity = context3 instanceof Activity ? (Activity) context3 : null;
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
        }
    }
}
