/*
 * Immutable value holding one remote_keys row: a required label and an optional nextKey. equals
 * compares both fields and treats two null nextKeys as equal. hashCode combines the same two
 * fields, so equal keys hash alike.
 */
package app.dao2;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteKey {
    public final String label;
    public final String nextKey;

    public RemoteKey(String label, String nextKey) {
        // A null label is rejected with an exception, so label is never null after construction.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.nextKey = nextKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteKey)) {
            return false;
        }
        RemoteKey other = (RemoteKey) object;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextKey, other.nextKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label is multiplied by 31 and the nextKey hash, or 0 when nextKey is null, is added. For
        // example, label "a" (hash 97) with a null nextKey gives 97 * 31 + 0 = 3007.
        int n = this.label.hashCode() * 31;
        String string2 = this.nextKey;
        return n + (string2 == null ? 0 : string2.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("RemoteKey(label=").append(this.label).append(", nextKey=").append(this.nextKey).append(')').toString();
    }
}
