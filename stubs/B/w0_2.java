// Stand-in for androidx.compose.foundation.text.KeyboardOptions (minified name)
package B;

/**
 * new w0_2(keyboardType, mask): KeyboardOptions(keyboardType = type) with the other parameters at their
 * defaults (mask marks them). Types as Compose numbers them: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email,
 * 7 Password, 8 NumberPassword, 9 Decimal.
 */
public final class w0_2 {
    public final int keyboardType;

    public w0_2(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w0_2 && ((w0_2) o).keyboardType == keyboardType;
    }

    @Override
    public int hashCode() {
        return keyboardType;
    }

    @Override
    public String toString() {
        String[] names = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};
        return "KeyboardOptions(" + (keyboardType >= 0 && keyboardType < names.length ? names[keyboardType] : "" + keyboardType) + ")";
    }
}
