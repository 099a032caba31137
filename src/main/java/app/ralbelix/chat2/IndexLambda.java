/*
 * Function that narrows its argument to an int and looks it up with IndexedList.get, returning
 * null. Both kinds run the same steps.
 */
package app.ralbelix.chat2;

import kotlin.jvm.functions.Function1;
import lang.ComposableLambdaBase;
import text.IndexedList;

public final class IndexLambda extends ComposableLambdaBase implements Function1<Object, Object> {
    public final int kind;
    public final IndexedList list;

    public IndexLambda(IndexedList indexedList, int kind) {
        super(1);
        this.kind = kind;
        this.list = indexedList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // The fetched item is not returned; only the lookup takes place.
                this.list.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.list.get(intValue2);
                return null;
        }
    }
}
