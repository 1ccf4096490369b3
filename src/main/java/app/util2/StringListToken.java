/*
 * Gson TypeToken that captures List<String>, so deserialized elements stay typed.
 */
package app.util2;

import java.util.List;

public final class StringListToken extends com.google.gson.reflect.TypeToken<List<String>> {}
