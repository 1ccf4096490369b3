/*
 * Stand-in for the Kuaishou ad SDK's KsScene (com.kwad.sdk.api.KsScene), not served by the
 * registry: an ad request's position id. Only the members the app calls.
 */
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
