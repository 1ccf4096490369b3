package wang.switchy.hin2n.model;

import settings.EdgeSettings;

/**
 * Passed to the native startEdge call to start the edge.
 */
public final class EdgeCmd {
    public EdgeCmd(EdgeSettings properties) {}
}
