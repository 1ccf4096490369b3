/*
 * Records one connection's share of a segmented download: bytes from startOffset up to but not
 * including endOffset, with currentOffset as the position reached. toContentValues turns it into a
 * row keyed by the field names, and toString prints the range in half-open form.
 */
package download.segment;

import android.content.ContentValues;

import formatting.FormatUtils;

public final class DownloadBlock {
    public int id;
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(this.id));
        contentValues.put("connectionIndex", Integer.valueOf(this.connectionIndex));
        contentValues.put("startOffset", Long.valueOf(this.startOffset));
        contentValues.put("currentOffset", Long.valueOf(this.currentOffset));
        contentValues.put("endOffset", Long.valueOf(this.endOffset));
        return contentValues;
    }

    public final String toString() {
        return FormatUtils.formatString("id[%d] index[%d] range[%d, %d) current offset(%d)", this.id,
                this.connectionIndex, this.startOffset, this.endOffset, this.currentOffset);
    }
}
