package ext

import android.content.Context

import app.helper.ActivityUtils

/** Opens a web page with its title in the app's web screen (H5Activity), from any screen. */
fun Context.openWebPage(title: String, url: String?) {
    ActivityUtils.openWebPage(this, title, url)
}
