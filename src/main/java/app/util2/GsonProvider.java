/*
 * Holds one default Gson instance, shared by callers such as AppPreferences.
 */
package app.util2;

import com.google.gson.Gson;

public abstract class GsonProvider {

    public static final Gson gson = new Gson();

}
