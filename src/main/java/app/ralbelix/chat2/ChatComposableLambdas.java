package app.ralbelix.chat2;

/** Content lambdas of the chat's generated-image list (ComposeItemContent kind 1): the button that opens the image. */
public final class ChatComposableLambdas {
    public static final V.a imageButtonLabel = new V.a(guide.ShellUi.Label.ofKey("chat_image_view"), false, -510330639);

    private ChatComposableLambdas() {
    }
}
