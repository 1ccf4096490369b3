package app.util2;

import app.util.Checks;

import permissionflow.PermissionRequest;
import permissionflow.RationaleCallback;
import permissionscope.PermissionScope;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRationale {
    public final String function;
    public final String permissionNames;

    public PermissionRationale(String str, String str2) {
        this.function = str;
        this.permissionNames = str2;
    }

    public final void promptForScope(androidx.appcompat.widget.a0_2 scope, List list) {
        String str = this.function;
        Checks.checkNotNullParameter(str, "$function");
        String str2 = this.permissionNames;
        Checks.checkNotNullParameter(str2, "$permissionNames");
        Checks.checkNotNullParameter(scope, "scope");
        String message = "使用" + str + "功能需要" + str2 + "权限！";
        Checks.checkNotNullParameter(message, "message");
        PermissionRequest permissionRequest = (PermissionRequest) scope.b;
        RationaleCallback callback = (RationaleCallback) scope.c;
        permissionRequest.showRationale(callback, true, list, message);
    }

    public final void promptForScopeSimple(PermissionScope permissionScope, ArrayList arrayList) {
        String str = this.function;
        Checks.checkNotNullParameter(str, "$function");
        String str2 = this.permissionNames;
        Checks.checkNotNullParameter(str2, "$permissionNames");
        Checks.checkNotNullParameter(permissionScope, "scope");
        String message = "使用" + str + "功能需要" + str2 + "权限！";
        Checks.checkNotNullParameter(message, "message");
        PermissionRequest permissionRequest = (PermissionRequest) permissionScope.first;
        RationaleCallback callback = (RationaleCallback) permissionScope.second;
        permissionRequest.showRationale(callback, false, arrayList, message);
    }
}
