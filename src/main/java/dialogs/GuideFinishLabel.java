package dialogs;

import content.GuideKind;
import guide.ShellUi;

/**
 * Label of the guide's last-page button (guide.ComposeHelpers.PagedSection): the onboarding guide ends by starting
 * the app, the update guide by closing it. variant is the lambda's index in its merged class (only 10 is built).
 */
public final class GuideFinishLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public final GuideKind kind;

    public GuideFinishLabel(int variant, GuideKind kind) {
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            ShellUi.text(ShellUi.string(kind == GuideKind.Onboarding ? "guide_finish_onboarding" : "guide_finish_update"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
