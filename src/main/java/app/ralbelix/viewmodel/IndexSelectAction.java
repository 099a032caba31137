package app.ralbelix.viewmodel;

/**
 * Click action of an index-keyed drop-down entry (app.debug.DropdownMenuContent, mode 1): hands the
 * entry's index to onSelect, then closes the menu by setting its expanded state to false.
 */
public final class IndexSelectAction implements I2.a {
    public final int index;
    public final I2.c_2 onSelect;
    public final N.a0_2 expanded;

    public IndexSelectAction(int index, I2.c_2 onSelect, N.a0_2 expanded) {
        this.index = index;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        this.onSelect.i(Integer.valueOf(this.index));
        this.expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
