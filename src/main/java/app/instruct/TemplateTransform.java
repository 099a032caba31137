/*
 * Function object built over a processor and its macro options. Kind 1 takes a regex match, trims
 * its first capture group and resolves it as a macro expression; any other kind runs process over
 * a whole string. The three-argument constructor stores kind 1 whatever kind it receives, while
 * the four-argument one keeps the given kind.
 */
package app.instruct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.text.MatchResult;
import text.StringUtils;

public final class TemplateTransform implements Function1 {

    public final int kind; // selects the branch taken in invoke

    public final TemplateProcessor processor;

    public final MacroContext options;

    public TemplateTransform(TemplateProcessor processor, MacroContext options, int kind) {
        this.kind = 1;
        this.processor = processor;
        this.options = options;
    }

    public TemplateTransform(TemplateProcessor processor, MacroContext options, int kind, byte unused) {
        this.kind = kind;
        this.processor = processor;
        this.options = options;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                String it = (String) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return processor.process(it, options);
            }
            case 1: {
                MatchResult matchResult = (MatchResult) input;
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                // The pattern in use must have a group 1, or get(1) throws; whitespace around the
                // captured text is trimmed before resolveMacro sees it.
                String expression = StringUtils.trim((String) ((List) matchResult.getGroupValues()).get(1)).toString();
                return processor.resolveMacro(expression, options);
            }
            default: {
                String it = (String) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return processor.process(it, options);
            }
        }
    }
}
