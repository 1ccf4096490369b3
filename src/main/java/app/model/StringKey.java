/*
 * String wrapper compared by value: two keys are equal when their values match, both nulls
 * included, with a hash consistent with that.
 */
package app.model;

import android.text.TextUtils;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // A non-StringKey argument throws here; the exception is printed and identity equality
            // decides.
            StringKey other = (StringKey) obj;

            String thisValue = this.value;
            String otherValue = other.value;

            return TextUtils.equals(thisValue, otherValue);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals treating two null values as equal.
        return value == null ? 0 : value.hashCode();
    }
}
