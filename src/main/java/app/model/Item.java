/*
 * Data item with an id, a name, a key and a child list; equality and hash use only the id.
 */
package app.model;

import android.text.TextUtils;

public final class Item {
    public StringKey key;
    public String id;

    public java.util.ArrayList children;
    public String name;


    @Override
    public final boolean equals(Object obj) {
        try {
            if (obj == null) return false;
            // A non-Item argument throws here; the exception is printed and equality falls back to
            // identity, which is false for a different object.
            Item target = (Item) obj;

            String id1 = this.id;
            String id2 = target.id;
            // Two null ids count as equal.
            return TextUtils.equals(id2, id1);

        } catch (ClassCastException e) {
            e.printStackTrace();
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
