// Stand-in for kotlinx.serialization.UnknownFieldException (minified name; the real class is final)
package d3;

import kotlinx.serialization.SerializationException;

/** Same messages as UnknownFieldException: by element index, or with a message of its own. */
public class e_2 extends SerializationException {
    public e_2(int index) {
        super("An unknown field for index " + index);
    }

    public e_2(String message) {
        super(message);
    }
}
