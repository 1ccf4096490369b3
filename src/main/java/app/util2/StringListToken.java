package app.util2;

import java.util.List;

/**
 * Same pattern for List<String>.
 */
public final class StringListToken extends b5.a_2<List<String>> {}
