// Stand-in for the image compressor's (Tiny, not served) settings: only its debug switch, off as in
// a release build.
package settings;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public boolean enabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
