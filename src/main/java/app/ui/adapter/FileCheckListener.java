/*
 * Toggles one file's checked state when its row's check area is clicked and mirrors the new state
 * onto the row's CheckBox. It then counts the checked files in the adapter's current list and
 * reports that number to the adapter's listener through setImportVisible.
 */
package app.ui.adapter;

import android.view.View;

import com.syradex.emu.logic.model.CheckableFile;

import java.util.Iterator;

import app.binding.CheckableFileBaseBinding;
import app.ui.holder.BindingViewHolder;

public final class FileCheckListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final CheckableFile file;
    public final BindingViewHolder holder;

    public FileCheckListener(FileListAdapter fileListAdapter, int i, CheckableFile checkableFile, BindingViewHolder bindingViewHolder) {
        this.adapter = fileListAdapter;
        this.position = i;
        this.file = checkableFile;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        // The new state is the inverse of the file bound to this row.
        CheckableFile item = file;
        boolean checked = !item.getChecked();
        file.setChecked(checked);
        ((CheckableFileBaseBinding) holder.binding).checkBox.setChecked(checked);
        // The count covers the whole submitted list, including rows off screen. For example, two
        // files already checked plus this one toggled on gives 3.
        int filtered = 0;
        Iterator iterator = adapter.getCurrentList().iterator();
        while (iterator.hasNext()) {
            if (((CheckableFile) iterator.next()).getChecked()) {
                filtered++;
            }
        }
        adapter.listener.setImportVisible(filtered);
    }
}
