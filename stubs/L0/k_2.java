// Stand-in for androidx.compose.ui.text.font.FontWeight (minified name)
package L0;

/** A font weight (field a = weight 1..1000). g = Medium (500), h = SemiBold (600), i = Bold (700). */
public final class k_2 extends fonts.FontWeights implements Comparable<k_2> {
    public final int a;

    /**
     * Takes any weight, while Compose's FontWeight throws unless the weight is within 1..1000.
     */
    public k_2(int weight) {
        this.a = weight;
    }

    public static final k_2 d = new k_2(300);
    public static final k_2 f = new k_2(400);
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);

    @Override
    public int compareTo(k_2 o) {
        return Integer.compare(a, o.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
