package app.settings.ui;

/**
 * The about section of settings tab 3 (kind 3): the app's version, the update check's state (checking, its error,
 * up to date, or the version found with a button that downloads and installs it), a button that checks now, and
 * one that opens the guide (onOpenGuide with the onboarding guide).
 */
public final class AboutSectionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String versionName;
    public final app.update.UpdateState updateState;
    public final app.update.UpdateChecker updateChecker;
    public final kotlin.jvm.functions.Function1 onOpenGuide;
    public final int kind;

    public AboutSectionContent(String versionName, app.update.UpdateState updateState, app.update.UpdateChecker updateChecker,
                               kotlin.jvm.functions.Function1 onOpenGuide, int kind) {
        this.versionName = versionName;
        this.updateState = updateState;
        this.updateChecker = updateChecker;
        this.onOpenGuide = onOpenGuide;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        app.update.UpdateState s = updateState;
        guide.ShellUi.text(guide.ShellUi.string("settings_about_version") + " " + versionName, c);
        if (s.checking) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_checking"), c);
        } else if (s.error != null) {
            guide.ShellUi.text(s.error, c);
        } else if (s.update != null) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_available") + " " + s.update.version, c);
            guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> { updateChecker.downloadAndInstall(); return kotlin.Unit.INSTANCE; },
                    guide.ShellUi.string("settings_update_install"), c);
        } else if (s.upToDate) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_up_to_date"), c);
        }
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> { updateChecker.checkForUpdates(); return kotlin.Unit.INSTANCE; },
                guide.ShellUi.string("settings_update_check"), c);
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> onOpenGuide.invoke(content.GuideKind.Onboarding),
                guide.ShellUi.string("settings_open_guide"), c);
        return kotlin.Unit.INSTANCE;
    }
}
