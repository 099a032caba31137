package app.ralbelix.chat2;

/** Content lambdas of the chat's memory list (ChatRenderer variant 0): the labels of each record's edit and delete buttons. */
public final class ChatComposables {
    public static final V.a editLabel = new V.a(guide.ShellUi.Label.ofKey("shell_edit"), false, -1197323540);
    public static final V.a deleteLabel = new V.a(guide.ShellUi.Label.ofKey("shell_delete"), false, -1197323541);

    private ChatComposables() {
    }
}
