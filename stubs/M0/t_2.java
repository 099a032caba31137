// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (minified name)
package M0;

/** The password transformation: shows a bullet per character; marked Masked so the field prints as password. */
public final class t_2 implements I, standin.compose.Masked {
    public final char mask;

    public t_2() {
        this('\u2022');
    }

    public t_2(char mask) {
        this.mask = mask;
    }

    @Override
    public String show(String text) {
        char[] c = new char[text.length()];
        java.util.Arrays.fill(c, mask);
        return new String(c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
