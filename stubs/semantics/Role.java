// Stand-in for androidx.compose.ui.semantics.Role (readable alias)
package semantics;

/** A role as Compose numbers them (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }

    public static final Role Button = new Role(0);
    public static final Role Checkbox = new Role(1);
    public static final Role Switch = new Role(2);
    public static final Role RadioButton = new Role(3);
    public static final Role Tab = new Role(4);
    public static final Role Image = new Role(5);
    public static final Role DropdownList = new Role(6);
}
