// Stand-in for org.yaml.snakeyaml.composer.ComposerException (its constructor is protected): the real exception, marks converted
package yamlcompose;

import parse.ErrorSnippet;
import yamlscan.ScanMark;

public final class ComposerException extends org.yaml.snakeyaml.composer.ComposerException {
    /** ComposerException(context, contextMark, problem, problemMark, note); the real class keeps no note. */
    public ComposerException(String context, ErrorSnippet contextMark, String problem, ErrorSnippet problemMark, String note) {
        super(context, ScanMark.mark(contextMark), problem, ScanMark.mark(problemMark));
    }
}
