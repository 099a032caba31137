// Stand-in engine for Compose: a composition local (compositionLocalOf / staticCompositionLocalOf)
package standin.compose;

/**
 * A composition local: read through the composer (nearest provided value up the group stack, then the
 * value the host provides, then the default). The minified N.U0 and the readable local names extend it.
 */
public class Local {
    /** Function0 giving the default, or null. */
    protected Object defaultFactory;
    /** Name for messages. */
    public String name;

    public Local() {
    }

    public Local(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Local(Object defaultFactory, String name) {
        this.defaultFactory = defaultFactory;
        this.name = name;
    }

    /** The value when nothing provides one: the factory's result; a factory that throws says the local is required. */
    public Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + (name != null ? name : "") + " not present");
        }
        return Fn.call0(defaultFactory);
    }

    /** local provides value. */
    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** The value seen at the composer's position. */
    public Object current(ComposerBase composer) {
        return composer.consume(this);
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + (name != null ? name : Integer.toHexString(hashCode())) + ")";
    }
}
