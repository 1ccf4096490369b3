// Stand-in for sqlite-framework's database reference holder (FrameworkSQLiteOpenHelper.DBRefHolder,
// merged by R8 into a class whose first argument picks the kind; 24 is the holder) that the
// recovered androidx.lifecycle.i_2 (kind 5, which the app never constructs) creates.
package support;

public class ChannelChunk {
    public final int kind;
    public Object value;

    public ChannelChunk(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
