// Stand-in for androidx.compose.ui.layout.ContentScale.Companion values (minified name): a = Crop, b = Fit
package v0;

public final class i_2 implements L_2 {
    public static final i_2 a = new i_2("Crop");
    public static final i_2 b = new i_2("Fit");

    private final String name;

    private i_2(String name) {
        this.name = name;
    }

    @Override
    public String scaleName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
