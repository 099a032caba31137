// Stand-in for okhttp3.Callback (minified name): b = onFailure, c = onResponse, with stand-in call/response types
package l3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e_2 extends Callback {
    /** onFailure(call, e). */
    void b(p3.i_2 call, IOException exception);

    /** onResponse(call, response). */
    void c(p3.i_2 call, v_2 response) throws IOException;

    @Override
    default void onFailure(Call call, IOException exception) {
        b(p3.i_2.of(call), exception);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        c(p3.i_2.of(call), new v_2(response));
    }
}
