package androidx.fragment.app;

import app.applist.ui.FeaturedFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Lambda: observer bodies of the screens, merged into one class; id picks the body.
public final class k_2 extends Lambda implements Function1 {
    public final int id;
    public final Object owner;

    public k_2(int id, Object owner) {
        super(1);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // FeaturedFragment: the featured template's games (ModelGameBean).
            case 25:
                ((FeaturedFragment) this.owner).submitGames(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("k_2: no body for id " + this.id);
        }
    }
}
