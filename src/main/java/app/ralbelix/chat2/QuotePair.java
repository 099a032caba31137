/*
 * Immutable pair of an opening and a closing character, compared by value, with equals, hashCode
 * and toString over both fields.
 */
package app.ralbelix.chat2;

public final class QuotePair {
    public final char open;
    public final char close;

    public QuotePair(char c, char c2) {
        this.open = c;
        this.close = c2;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; any object that is not a QuotePair, null included,
        // gives false.
        if (this != other) {
            if (other instanceof QuotePair) {
                QuotePair quotePair = (QuotePair) other;
                if (this.open != quotePair.open || this.close != quotePair.close) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public final int hashCode() {
        int i = Character.hashCode(this.open);
        // Order matters here: ('(', ')') hashes to 40*31+41 = 1281, while (')', '(') gives
        // 41*31+40 = 1311.
        return Character.hashCode(this.close)+i*31;
    }

    @Override
    public final String toString() {
        return "QuotePair(open=" + this.open + ", close=" + this.close + ")";
    }
}
