// Stand-in for org.yaml.snakeyaml.scanner.Constant (readable name under a renamed package): the line-break
// code point class
package chars;

import org.yaml.snakeyaml.scanner.Constant;

public final class CharClasses {
    private final Constant constant;

    private CharClasses(Constant constant) {
        this.constant = constant;
    }

    /** "\r\n\u0085\u2028\u2029". */
    public static final CharClasses LINE_BREAKS = new CharClasses(Constant.LINEBR);

    /** True if the code point belongs to the class. */
    public boolean matches(int codePoint) {
        return constant.has(codePoint);
    }
}
