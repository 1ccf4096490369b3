// Stand-in for Gson's $Gson$Types.ParameterizedTypeImpl (a private class of the served gson jar) that R8 renamed
// and that app.util2.AppUtils2's copy of $Gson$Types builds: it wraps the one the served gson makes.
package com.google.gson.internal;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class b_2 implements ParameterizedType, Serializable {
    private final ParameterizedType type;

    public b_2(Type ownerType, Type rawType, Type... typeArguments) {
        this.type = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && $Gson$Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
