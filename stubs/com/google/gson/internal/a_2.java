// Stand-in for Gson's $Gson$Types.GenericArrayTypeImpl (a private class of the served gson jar) that R8 renamed
// and that app.util2.AppUtils2's copy of $Gson$Types builds: it wraps the one the served gson makes.
package com.google.gson.internal;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class a_2 implements GenericArrayType, Serializable {
    private final GenericArrayType type;

    public a_2(Type componentType) {
        this.type = $Gson$Types.arrayOf(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return type.getGenericComponentType();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) o);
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
