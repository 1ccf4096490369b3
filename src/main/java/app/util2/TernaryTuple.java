/*
 * Holds a package name, an App and a TextProgress in final fields, and compares, hashes and prints
 * them field by field. equals compares all three with null-safe checks.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

public final class TernaryTuple {
    public final String packageName;
    public final App app;
    public final TextProgress textProgress;

    public TernaryTuple(String str, App app, TextProgress textProgress) {
        this.packageName = str;
        this.app = app;
        this.textProgress = textProgress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TernaryTuple)) {
            return false;
        }
        TernaryTuple ternaryTuple = (TernaryTuple) obj;
        String str = ternaryTuple.packageName;
        String str2 = this.packageName;
        return Intrinsics.areEqual(str2, str) && Intrinsics.areEqual(this.app, ternaryTuple.app) && Intrinsics.areEqual(this.textProgress, ternaryTuple.textProgress);
    }

    public final int hashCode() {
        String str = this.packageName;
        // Hashes as (package*31 + app)*31 + progress, with a null package counting as 0. app and
        // textProgress are called directly, so hashCode needs both non-null.
        return this.textProgress.hashCode() + ((this.app.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "TernaryTuple(packageName=" + this.packageName + ", app=" + this.app + ", textProgress=" + this.textProgress + ")";
    }
}
