/*
 * Dialog button handler that, whatever button is pressed, asks the owning fragment to request the
 * external-storage write permission under request code 110.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final ItemListFragment activity;
    public final String permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final int requestCode = 110;

    public StoragePermissionListener(ItemListFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] permissionList = {this.permissionName};
        int requestCode = this.requestCode;
        this.activity.requestPermissions(permissionList, requestCode);
    }
}
