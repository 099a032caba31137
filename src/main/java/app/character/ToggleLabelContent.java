package app.character;

/**
 * A toggle button's label, read from the Boolean state it follows (ComposeItemContent kind 1, mode 2: the
 * generated image's prompt button says "Hide prompt" while the prompt shows, "Show prompt" otherwise; mode 4,
 * app.character.CreationContent kind 1: the long model output's button collapses it while expanded, else shows it all).
 */
public final class ToggleLabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final N.a0_2 state;
    public final int mode;

    public ToggleLabelContent(N.a0_2 state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean on = (Boolean) this.state.getValue();
        String key = this.mode == 4 ? (on ? "creation_output_collapse" : "creation_output_expand")
                : (on ? "chat_image_hide_prompt" : "chat_image_show_prompt");
        return guide.ShellUi.Label.ofKey(key).invoke(composer, changed);
    }
}
