/*
 * Gson TypeToken that captures List<App>, so deserialized elements keep their type.
 */
package app.util2;

import com.syradex.emu.logic.database.App;

import java.util.List;

public final class AppListToken extends com.google.gson.reflect.TypeToken<List<App>> {}
