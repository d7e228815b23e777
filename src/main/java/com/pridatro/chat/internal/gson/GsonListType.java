/*
 * Describes List<E> as a ParameterizedType built from an element class at runtime, in a form Gson
 * accepts wherever it takes a Type.
 */
package com.pridatro.chat.internal.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonListType<T> implements ParameterizedType {

    private final Class<?> elementType;

    public GsonListType(Class<T> elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // A null owner marks List as a top-level type, not a nested one.
        return null;
    }
}
