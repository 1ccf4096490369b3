// Stand-in for paging-runtime's differ internal (its "pages updated" flow) that R8 merged into the
// recovered androidx.lifecycle.i_2 (kind 3, which the app never constructs); paging-runtime is not
// served and its stand-in in stubs/androidx/paging keeps no such flow.
package state;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class FlowHolder {
    public final PagesUpdatedFlow sharedFlow = new PagesUpdatedFlow();

    public static final class PagesUpdatedFlow {
        public final MutableSharedFlow<Unit> flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

        public boolean emit(Unit value) {
            return flow.tryEmit(value);
        }
    }
}
