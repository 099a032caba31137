// Stand-in for androidx.navigation.NavArgument (minified name)
package r1;

/** new f_2(type): a NavArgument of that type. */
public class f_2 extends androidx.navigation.NavArgument {
    public f_2(I type) {
        super(type);
    }
}
