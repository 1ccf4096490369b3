/*
 * Stand-in for banner 1.4's OnBannerListener (com.youth.banner.listener.OnBannerListener), not
 * served by the registry: told the 0-based position of a clicked banner image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
