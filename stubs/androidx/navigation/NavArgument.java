// Stand-in for androidx.navigation.NavArgument (navigation is not on the class path)
package androidx.navigation;

/** A declared argument of a destination: its type (null = string). */
public class NavArgument {
    public final r1.I type;

    public NavArgument(r1.I type) {
        this.type = type;
    }

    public r1.I getType() {
        return type == null ? r1.K_2.d : type;
    }
}
