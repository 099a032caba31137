// Stand-in for an R8-merged class (minified name). Kind 12 = androidx.navigation.NavArgumentBuilder
// (field e: its NavArgument.Builder, kind 13, whose field e is the NavType, null until set). Other kinds
// are not stood in for.
package n;

public class u_2 {
    public final int kind;
    /** kind 12: the NavArgument.Builder (a u_2 of kind 13); kind 13: the type (r1.I) or null. */
    public Object e;

    public u_2(int kind) {
        this.kind = kind;
        if (kind == 12) {
            e = new u_2(13);
        } else if (kind != 13) {
            throw new UnsupportedOperationException("n.u_2 kind " + kind + " is not stood in for");
        }
    }

    /** build(): the NavArgument (type defaults to StringType when none was set). */
    public androidx.navigation.NavArgument v() {
        u_2 builder = kind == 12 ? (u_2) e : this;
        r1.I type = (r1.I) builder.e;
        return new r1.f_2(type == null ? r1.K_2.d : type);
    }
}
