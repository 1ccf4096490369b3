package androidx.lifecycle;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.AppPreferences;

/**
 * Observers of the room reports sent when the home screen opens. Once a report has been answered
 * (not a failure), the stored room is forgotten: ON_ROOM_CREATED clears "created_room_id",
 * ON_ROOM_JOINED clears "join_room_game_id".
 */
public final class RoomCallbacks extends Lambda implements Function1 {
    public static final RoomCallbacks ON_ROOM_CREATED = new RoomCallbacks("created_room_id");
    public static final RoomCallbacks ON_ROOM_JOINED = new RoomCallbacks("join_room_game_id");

    public final String key;

    public RoomCallbacks(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof Result && !(app.util.Results.value((Result) obj) instanceof Result.Failure)) {
            AppPreferences.prefs.edit().remove(this.key).apply();
        }
        return Unit.INSTANCE;
    }
}
