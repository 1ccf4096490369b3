// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.blankj.utilcode.util.FileIOUtils.
package b2;

public final class c_2 {
    private c_2() {
    }

    public static boolean I(java.io.File file, java.io.InputStream stream) {
        return com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(file, stream);
    }
}
