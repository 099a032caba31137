package app.icons;

import guide.ShellUi;

import java.util.List;

/** Composables of the extension screens under their first commit's holder name. */
public final class IconCache {
    private IconCache() {
    }

    /**
     * The extension's runtime sheet (the extension list's bottom sheet, PromptMessage2 kind 1; TavernHelperSettingsContent
     * restarts it): its name, loaded or not, the runtime status's last event and error, its logs with a button that
     * clears them (onClearLogs), for the prompt extension (showPrompt: the EJS template one) the last prompt snapshot
     * (token estimate and messages) with a button that drops it (onClearSnapshot), and a button that clears the status
     * (onClearStatus).
     */
    public static void show(String name, boolean loaded, Object status, List logs, Object promptSnapshot, boolean showPrompt,
            Object onClearLogs, Object onClearSnapshot, Object onClearStatus, Object composer, int changed) {
        N.p_2 c = (N.p_2) composer;
        c.U(-1180523455);
        ShellUi.text(name, c);
        ShellUi.text(ShellUi.string(loaded ? "extdbg_loaded" : "extdbg_unloaded"), c);
        if (status instanceof app.debug.ExtensionRuntimeStatus) {
            app.debug.ExtensionRuntimeStatus runtime = (app.debug.ExtensionRuntimeStatus) status;
            if (runtime.lastEvent != null) ShellUi.text(runtime.lastEvent, c);
            if (runtime.lastError != null) ShellUi.text(runtime.lastError, c);
        }
        if (logs != null) {
            for (Object entry : logs) {
                if (entry instanceof app.debug.ExtensionRuntimeLog) {
                    app.debug.ExtensionRuntimeLog log = (app.debug.ExtensionRuntimeLog) entry;
                    ShellUi.text(log.level + ": " + log.message, c);
                } else {
                    ShellUi.text(String.valueOf(entry), c);
                }
            }
        }
        ShellUi.button(onClearLogs, ShellUi.string("extdbg_clear_logs"), c);
        if (showPrompt && promptSnapshot instanceof app.debug.PromptDebugSnapshot) {
            app.debug.PromptDebugSnapshot snapshot = (app.debug.PromptDebugSnapshot) promptSnapshot;
            if (snapshot.estimatedTokenCount != null) ShellUi.text(String.valueOf(snapshot.estimatedTokenCount), c);
            if (snapshot.messages != null) {
                for (Object message : snapshot.messages) {
                    if (message instanceof app.debug.PromptDebugMessage) {
                        app.debug.PromptDebugMessage m = (app.debug.PromptDebugMessage) message;
                        ShellUi.text(m.role + (m.name != null ? " (" + m.name + ")" : "") + ": " + m.content, c);
                    } else {
                        ShellUi.text(String.valueOf(message), c);
                    }
                }
            }
            ShellUi.button(onClearSnapshot, ShellUi.string("extdbg_clear_prompt"), c);
        }
        ShellUi.button(onClearStatus, ShellUi.string("extdbg_clear_status"), c);
        c.p(false);
    }
}
