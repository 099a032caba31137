package app.provider;

import functions.Transform;

public interface KeyedProvider extends BaseProvider, Transform {

    Object get(Object key);

}
