package app.navigation;

import app.ralbelix.creation.CreationKt;

/**
 * The title and text slots of AppRoot's dialogs (through ScreenLambdas: lambdaFour/Seven the exit prompt,
 * lambdaEight/Twelve the group notice, lambdaThree/Eleven the reminder, lambdaFifteen the update title) and
 * two button labels (through ButtonLambdas). One instance per slot; kind selects the text it shows.
 */
public final class ActionLambdas implements kotlin.jvm.functions.Function2 {
    public static final ActionLambdas actionSecond = new ActionLambdas(2);
    public static final ActionLambdas actionThird = new ActionLambdas(3);
    public static final ActionLambdas actionFourth = new ActionLambdas(4);
    public static final ActionLambdas actionFifth = new ActionLambdas(5);
    public static final ActionLambdas actionSixth = new ActionLambdas(6);
    public static final ActionLambdas actionSeventh = new ActionLambdas(7);
    public static final ActionLambdas actionEighth = new ActionLambdas(8);
    public static final ActionLambdas actionNinth = new ActionLambdas(9);
    public static final ActionLambdas actionTenth = new ActionLambdas(10);

    /** The string key each kind shows (kinds 4-10: title and text of the exit prompt, group notice, reminder; the update title). */
    private static final String[] KEYS = {null, null, "shell_button_confirm", "shell_button_cancel", "shell_exit_prompt_title",
            "shell_exit_prompt_text", "shell_group_notice_title", "shell_group_notice_text", "shell_reminder_title",
            "shell_reminder_text", "shell_update_title"};

    public final int kind;

    public ActionLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        text(CreationKt.getLocalizedString(KEYS[kind], new Object[0]), composer);
        return kotlin.Unit.INSTANCE;
    }

    private static void text(String s, N.p_2 composer) {
        K.A4.b(s, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
