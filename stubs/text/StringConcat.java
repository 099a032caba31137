// Stand-in for the string-concatenation helpers R8 outlines (readable name under a renamed package)
package text;

public final class StringConcat {
    private StringConcat() {
    }

    /** a + b + c (a null part prints as "null", as in Kotlin templates). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** prefix + number (argument order of the outlined call). */
    public static String concatNumber(int number, String prefix) {
        return prefix + number;
    }
}
