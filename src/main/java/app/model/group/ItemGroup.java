/*
 * Holds a copy of an item list with an id and a selection flag that the constructor always sets
 * false; equals and hashCode ignore groupId, so groups differing only in id compare equal.
 */
package app.model.group;

import java.util.ArrayList;

public final class ItemGroup {
    public final int groupId;
    public final ArrayList items;
    public final boolean selected;

    public ItemGroup(int groupId, ArrayList items) {
        this.items = new ArrayList<>(items);
        this.groupId = groupId;
        this.selected = false;
    }

    public boolean equals(Object o) {
        if (o instanceof ItemGroup other) {
            return this.items.equals(other.items) && this.selected == other.selected;
        }
        return false;
    }

    public int hashCode() {
        int h = this.items.hashCode() ^ Boolean.valueOf(this.selected).hashCode();
        return h;
    }

    public String toString() {
        return "{ " + this.items + " }";
    }
}
