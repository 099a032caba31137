// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt (readable alias under a renamed package, the file class selection.PromptDiagnostics2 stands for): card = SelectionContainer(modifier, content)
package diagnostics;

import standin.compose.ComposerBase;

public final class PromptDiagnostics2 {
    private PromptDiagnostics2() {}

    /** SelectionContainer(modifier, content): the content, whose text the user may select. */
    public static void card(Object modifier, Object content, ComposerBase composer, int changed) {
        F.f0_2.c(modifier, content, composer, changed);
    }
}
