package app.character;

/**
 * A toggle button's label, read from the Boolean state it follows (ComposeItemContent kind 1, mode 2: the
 * generated image's prompt button says "Hide prompt" while the prompt shows, "Show prompt" otherwise).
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
        return guide.ShellUi.Label.ofKey(on ? "chat_image_hide_prompt" : "chat_image_show_prompt").invoke(composer, changed);
    }
}
