package actions;

import content.GuideKind;

/**
 * A button's onClick that hands one fixed value to a one-argument callback. Kinds 6 and 7: the two guide buttons of
 * the about/update card (app.character.UpdateScreenLambda, card variant), whose callback is the settings screen's
 * onOpenGuide: 6 opens the onboarding guide, 7 the update guide.
 */
public final class CallbackAction implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public CallbackAction(kotlin.jvm.functions.Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                callback.invoke(GuideKind.Onboarding);
                break;
            case 7:
                callback.invoke(GuideKind.Update);
                break;
            default:
                throw new IllegalStateException("CallbackAction kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
