package app.provider;

import functions.Callback;

public interface Provider extends BaseProvider, Callback {

    Object get();

}
