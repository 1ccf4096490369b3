/*
 * Holds one shared BannerImageLoader for banner setup.
 */
package app.util2;

public abstract class BannerImageLoaders {

    public static final BannerImageLoader instance = new BannerImageLoader();

}
