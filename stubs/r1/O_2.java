// Stand-in for androidx.navigation.PopUpToBuilder (minified name)
package r1;

/** popUpTo(...) { saveState = a; inclusive = b } */
public class O_2 {
    /** saveState */
    public boolean a;
    /** inclusive */
    public boolean b;

    public void setSaveState(boolean v) {
        a = v;
    }

    public void setInclusive(boolean v) {
        b = v;
    }
}
