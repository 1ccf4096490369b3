// Stand-in for kotlinx.coroutines.internal.Symbol (final in the served library) under the name
// AppUtil uses: a named marker object.
package symbols;

public final class NullKey {
    public final String symbol;
    public final int ordinal;

    public NullKey(String symbol, int ordinal) {
        this.symbol = symbol;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
