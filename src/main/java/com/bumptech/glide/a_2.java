/*
 * Gives a_2 value equality tied to the static ToastUtils.key. equals delegates to b, which checks
 * the type and then compares that key with itself. hashCode delegates to c, which returns the
 * key's hash, so equal objects share a hash.
 */
package com.bumptech.glide;

import compare.Equality;

import keys.SharedKey;

import toast.ToastUtils;

public final class a_2 implements Cloneable {
    @Override
    public final a_2 clone() {
        try {
            // Because the class implements Cloneable, this shallow copy does not raise the checked
            // exception; it is only wrapped to satisfy the compiler.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e2) {
            throw new RuntimeException(e2);
        }
    }

    // Every instance shares the same static key, so any two instances compare equal.
    public final boolean b(Object obj) {
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            SharedKey key = ToastUtils.key;
            other.getClass();
            return Equality.isEqual(key, key);
        }
        return false;
    }

    public final int c() {
        return ToastUtils.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof a_2) && b(obj);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
