/*
 * Dialog button handler for one emulator entry: it deletes the path Roms/<name>/.lib/<baoming>
 * under shared external storage, then closes the dialog and has the owning adapter redraw its
 * rows.
 */
package app.ui.adapter;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.logic.model.EmulatorResponse;

import java.io.File;

public final class DeleteRomClickListener
        implements DialogInterface.OnClickListener {

    public final EmulatorResponse.EmulatorBean item;
    public final EmulatorExpandableAdapter owner;

    public DeleteRomClickListener(EmulatorResponse.EmulatorBean item, EmulatorExpandableAdapter owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        EmulatorResponse.EmulatorBean item = this.item;
        Intrinsics.checkNotNullParameter(item, "$data");

        EmulatorExpandableAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        String name = item.getName();
        String baoming = item.getBaoming();

        // The name and baoming values are inserted into the path unchanged, so a value containing
        // a slash reaches a deeper folder.
        File externalStorageDir = Environment.getExternalStoragePublicDirectory
                ("Roms/" + name + "/.lib/" + baoming);

        // A failure is logged; the dialog closes and the list refreshes either way.
        if (!externalStorageDir.delete()) {
            // File.delete removes only a file or an empty directory, so a folder that still has
            // contents returns false and stays in place.
            Log.w("DeleteRomClickListener", "Could not delete " + externalStorageDir.getAbsolutePath());
        }

        dialog.dismiss();
        // notifyDataSetChanged rebinds every row, not only the one that was deleted.
        owner.notifyDataSetChanged();
    }
}
