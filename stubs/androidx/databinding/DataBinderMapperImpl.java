// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler generates
// for the app module (not served by the registry): the merged mapper over the app's own mapper and the game helper's.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's com.syradex.emu.DataBinderMapperImpl and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.syradex.emu.DataBinderMapperImpl());
        // the game helper's module mapper (its layouts: team detail, wiki, ...)
        addMapper(new com.game.game_helper.DataBinderMapperImpl());
    }
}
