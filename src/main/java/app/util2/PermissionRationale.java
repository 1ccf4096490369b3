/*
 * Holds a function name and permission names, and builds from them one Chinese message that names
 * both. promptForScope shows this message in PermissionX's request-reason dialog, and
 * promptForScopeSimple shows it in the dialog that sends the user to settings. Both dialogs use
 * the platform OK and Cancel labels. AppUtils.requestPermissions hands both methods to PermissionX
 * as callbacks.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import app.helper.ActivityUtils;

public final class PermissionRationale {
    public final String function;
    public final String permissionNames;

    public PermissionRationale(String str, String str2) {
        this.function = str;
        this.permissionNames = str2;
    }

    public final void promptForScope(ExplainScope scope, List<String> list) {
        String str = this.function;
        // These null checks run only when a dialog is about to show, not in the constructor, so a
        // null name fails at that point.
        Intrinsics.checkNotNullParameter(str, "$function");
        String str2 = this.permissionNames;
        Intrinsics.checkNotNullParameter(str2, "$permissionNames");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String message = "使用" + str + "功能需要" + str2 + "权限！";
        Intrinsics.checkNotNullParameter(message, "message");
        scope.showRequestReasonDialog(list, message, ActivityUtils.getAppContext().getString(android.R.string.ok), ActivityUtils.getAppContext().getString(android.R.string.cancel));
    }

    public final void promptForScopeSimple(ForwardScope permissionScope, List<String> arrayList) {
        String str = this.function;
        Intrinsics.checkNotNullParameter(str, "$function");
        String str2 = this.permissionNames;
        Intrinsics.checkNotNullParameter(str2, "$permissionNames");
        Intrinsics.checkNotNullParameter(permissionScope, "scope");
        String message = "使用" + str + "功能需要" + str2 + "权限！";
        Intrinsics.checkNotNullParameter(message, "message");
        permissionScope.showForwardToSettingsDialog(arrayList, message, ActivityUtils.getAppContext().getString(android.R.string.ok), ActivityUtils.getAppContext().getString(android.R.string.cancel));
    }
}
