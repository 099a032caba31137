/*
 * Holds one shared instance and carries no state or behavior.
 */
package app.instruct;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
}
