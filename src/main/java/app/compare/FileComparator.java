package app.compare;

import java.util.Comparator;

import com.syradex.emu.logic.model.CheckableFile;

/**
 * The built app's merged comparators; every kind orders CheckableFile entries by file name,
 * ignoring case (FileListAdapter uses kind 3 for its folders and files).
 */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((CheckableFile) a).getFile().getName();
        String second = ((CheckableFile) b).getFile().getName();
        return first.compareToIgnoreCase(second);
    }
}
