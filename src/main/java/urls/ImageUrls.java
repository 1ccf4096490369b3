package urls;

/**
 * Image addresses of the helper's server: one picture per hex, hero and item id, under /files.
 */
public final class ImageUrls {
    public static final String BASE = "http://www.helper.example/files/";

    private ImageUrls() {
    }

    public static String hexUrl(String id) {
        return BASE + "hex_" + id + ".png";
    }

    public static String heroUrl(String id) {
        return BASE + "hero_" + id + ".png";
    }

    public static String equipmentUrl(String id) {
        return BASE + "equip_" + id + ".png";
    }
}
