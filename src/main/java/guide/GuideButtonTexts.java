package guide;

/** Labels of the guide pager's Previous / Next buttons (ComposeHelpers.PagedSection). */
public final class GuideButtonTexts {
    private GuideButtonTexts() {}

    public static final ShellUi.Label PREVIOUS = ShellUi.Label.ofKey("guide_previous");
    public static final ShellUi.Label NEXT = ShellUi.Label.ofKey("guide_next");
}
