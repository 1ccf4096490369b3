/*
 * Lists files and directories for selection, each entry a CheckableFile whose checked flag is its
 * selection state. submitList reorders each incoming list before ListAdapter diffs it.
 * onBindViewHolder binds a row and attaches two click handlers, one for the whole row and one for
 * the check area, and FileCheckListener reports the checked count back through the
 * FileSelectHelper held as listener.
 */
package app.ui.adapter;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.CheckableFile;

import app.binding.CheckableFileBaseBinding;
import app.binding.ItemSelectFileBinding;
import app.ui.callbacks.FileSelectHelper;
import app.compare.FileComparator;
import app.ui.holder.BindingViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FileListAdapter extends ListAdapter {
    public CheckableFile selectedFile;
    /**
     * Read once, when the adapter is constructed, from the device's external storage root.
     */
    public final File storageDir = Environment.getExternalStorageDirectory();
    // storageDir under the name SelectFileActivity reads.
    public final File rootDir = this.storageDir;
    public final FileSelectHelper listener;
    /**
     * Shared by both sorts in submitList, so directories and files follow the same ordering rule.
     */
    public final FileComparator comparator = new FileComparator(3);

    public FileListAdapter(FileSelectHelper fileSelectHelper) {
        super(new DiffCallback(14));
        this.listener = fileSelectHelper;
    }

    /**
     * Null is passed straight through to clear the list. Otherwise directories come first, then
     * files, each group sorted by the comparator.
     */
    // submitList under the name SelectFileActivity uses.
    public final void setFiles(List list) {
        submitList(list);
    }

    @Override
    public final void submitList(List list) {
        if (list == null) {
            super.submitList(null);
        } else {
            ArrayList directories = new ArrayList();
            ArrayList files = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CheckableFile checkableFile = (CheckableFile) iterator.next();
                // An entry that is neither a directory nor a regular file, such as a path that no
                // longer exists, goes into neither list and is dropped from what is shown.
                if (checkableFile.getFile().isDirectory()) {
                    directories.add(checkableFile);
                } else if (checkableFile.getFile().isFile()) {
                    files.add(checkableFile);
                }
            }
            Collections.sort(directories, comparator);
            Collections.sort(files, comparator);
            // Files are appended after the sorted directories to give the final order. With a
            // comparator that orders by name, [b.txt, dirB, a.txt, dirA] becomes [dirA, dirB,
            // a.txt, b.txt].
            directories.addAll(files);
            // A new list is submitted, so the order of the caller's list is left untouched.
            super.submitList(directories);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        CheckableFile checkableFile = (CheckableFile) getItem(i);

        ItemSelectFileBinding itemSelectFileBinding = (ItemSelectFileBinding) (CheckableFileBaseBinding) holder.binding;
        itemSelectFileBinding.setCheckableFile(checkableFile);
        itemSelectFileBinding.executePendingBindings();

        ((ItemSelectFileBinding) (CheckableFileBaseBinding) holder.binding).checkBox.setChecked(checkableFile.getChecked());
        ((CheckableFileBaseBinding) holder.binding).getRoot().setOnClickListener(new ItemClickListener(i,4, this));

        ((CheckableFileBaseBinding) holder.binding).frameLayout.setOnClickListener(new FileCheckListener(this, i, checkableFile, holder));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckableFileBaseBinding inflate = (CheckableFileBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131427468, viewGroup, false);
        return new BindingViewHolder(inflate);
    }

    // Public for the row click listener (ItemClickListener), which reads the clicked item.
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }
}
