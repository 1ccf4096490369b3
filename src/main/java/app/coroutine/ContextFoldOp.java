/*
 * One two-argument function object holding nine fold steps, chosen by index and exposed as the
 * nine static instances below. Each is passed to CoroutineContext.fold, which calls i with the
 * running accumulator and one element. The steps join element texts, merge an element into a
 * context, count elements, find or count l1_2 elements, and record thread-local states into an
 * a0_2. combine repeats the index-1 merge and falls back to plus for any other index.
 */
package app.coroutine;

import f8.p;
import o8.l1_2;
import t8.a0_2;
import t8.x_2;

public final class ContextFoldOp extends g8.i_2 implements p {
    public final int index;

    public ContextFoldOp(int index) {
        super(2);
        this.index = index;
    }


    /**
     * Each case casts acc and value, so starting a fold with an accumulator of another type throws
     * ClassCastException.
     */
    @Override
    public final Object i(Object acc, Object value) {
        // (String) acc, (Element) value
        // (CoroutineContext) acc, (Element) value
        // (CoroutineContext) acc, (Element) value
        // (Boolean) acc, (Element) value
        // (Object) acc, (Object) value
        // (Integer) acc, (Element) value
        // (Integer) acc, (Element) value
        // (l1_2) acc, (Element) value
        // (a0_2) acc, (Element) value

        switch (this.index) {
            case 0: {
                String acc1 = (String) acc;
                Element element = (Element) value;
                b2.c_2.p(acc1, "acc");
                b2.c_2.p(element, "element");

                // Example: folding "" over elements A then B gives "A", then "A, B"; the empty
                // check avoids a leading comma.
                if (acc1.length() == 0) {
                    return element.toString();
                } else {
                    return acc1 + ", " + element;
                }
            }

            case 1: {
                CoroutineContext acc1 = (CoroutineContext) acc;
                Element element = (Element) value;
                b2.c_2.p(acc1, "acc");
                b2.c_2.p(element, "element");

                // Removing the element's key first means an entry with the same key already in acc
                // is replaced by the new element, not duplicated.
                CoroutineContext minusKey = acc1.minusKey(element.getKey());
                // EMPTY is compared by reference; when nothing else remains, the result is the
                // element alone.
                if (minusKey == EmptyCoroutineContext.EMPTY) {
                    return element;
                } else {

                    x2.a_2 eh = x2.a_2.i;
                    // If an entry is found under x2.a_2.i, it is pulled out and passed first to
                    // CombinedContext, with the new element and the remaining entries nested after
                    // it. Example: acc {X, E} with E under that key and new element Y gives
                    // CombinedContext(E, CombinedContext(Y, X)).
                    OutermostElement eh1 = (OutermostElement) minusKey.get(eh);
                    if (eh1 == null) {
                        return new CombinedContext(element, minusKey);
                    } else {
                        acc1 = minusKey.minusKey(eh);
                        if (acc1 == EmptyCoroutineContext.EMPTY) {
                            return new CombinedContext(eh1, element);
                        } else {
                            return new CombinedContext(eh1, new CombinedContext(element, acc1));
                        }
                    }
                }
            }

            case 2: {
                CoroutineContext acc1 = (CoroutineContext) acc;
                // Arguments go to combine in swapped order; combine special-cases only index 1, so
                // this instance always ends in acc.plus(element).
                return combine((Element) value, acc1);
            }

            case 3: {
                boolean isActive = (Boolean) acc;
                Element element = (Element) value;
                // The element is ignored and the accumulator is returned as is.
                return isActive;
            }

            case 4: {
                return b2.c_2.g(acc, value);
            }

            case 5: {
                int count = ((Number) acc).intValue();
                Element element = (Element) value;
                // Example: folding 0 over three elements gives 3.
                return count + 1;
            }

            case 6: {
                Element element = (Element) value;
                // Elements other than l1_2 leave the accumulator unchanged.
                if (element instanceof l1_2) {
                    Integer uint32 = null;
                    if (acc instanceof Integer) {
                        uint32 = (Integer) acc;
                    }

                    // A non-Integer accumulator counts as 1. Trace with initial 0: the first l1_2
                    // returns that element, the next sees a non-Integer and returns 2, then 3.
                    int sum = uint32 != null ? uint32 : 1;
                    if (sum == 0) {
                        return element;
                    } else {
                        return sum + 1;
                    }
                }
                return acc;
            }

            case 7: {
                l1_2 slot = (l1_2) acc;
                Element element = (Element) value;
                l1_2 acc2 = null;
                // Keeps the first l1_2 met; once slot is set, later elements are ignored; stays
                // null if none exists.
                if (slot != null) {
                    acc2 = slot;
                } else if (element instanceof l1_2) {
                    acc2 = (l1_2) element;
                }

                return acc2;
            }

            default: {
                a0_2 acc2 = (a0_2) acc;
                Element element = (Element) value;
                if (element instanceof l1_2) {
                    l1_2 threadLocal = (l1_2) element;

                    // For each l1_2, the value z returns for acc2.a goes into b and the element
                    // into c at the same index d, then d advances. Both arrays must have a slot
                    // for every such element, or the store throws ArrayIndexOutOfBoundsException.
                    CoroutineContext context = acc2.a;
                    x_2 localElement = (x_2) threadLocal;
                    Object oldState = localElement.z(context);

                    int values = acc2.d;
                    acc2.b[values] = oldState;
                    ++acc2.d;

                    acc2.c[values] = localElement;

                }

                return acc2;
            }
        }
    }

    /**
     * Index 1 repeats the merge from case 1 of i; every other index delegates to
     * acc.plus(element).
     */
    public final CoroutineContext combine(Element element, CoroutineContext acc) {
        switch (index) {
            case 1: {
                b2.c_2.p(acc, "acc");
                b2.c_2.p(element, "element");

                CoroutineContext minusKey = acc.minusKey(element.getKey());
                if (minusKey == EmptyCoroutineContext.EMPTY) {
                    return element;
                } else {

                    x2.a_2 eh = x2.a_2.i;
                    OutermostElement catchElement = (OutermostElement) minusKey.get(eh);
                    if (catchElement == null) {
                        return new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext bad = minusKey.minusKey(eh);
                        if (bad == EmptyCoroutineContext.EMPTY) {
                            return new CombinedContext(catchElement, element);
                        } else {
                            return new CombinedContext(catchElement, new CombinedContext(element, bad));
                        }
                    }
                }
            }

            default: {
                return acc.plus(element);
            }
        }
    }


    public static final ContextFoldOp NamesJoin = new ContextFoldOp(0);
    public static final ContextFoldOp ContextCombine = new ContextFoldOp(1);
    public static final ContextFoldOp ContextFoldNested = new ContextFoldOp(2);
    public static final ContextFoldOp BooleanFold = new ContextFoldOp(3);
    public static final ContextFoldOp IdentityFold = new ContextFoldOp(4);
    public static final ContextFoldOp IncrementFold = new ContextFoldOp(5);
    public static final ContextFoldOp LinkFold = new ContextFoldOp(6);
    public static final ContextFoldOp ContextCombineOp = new ContextFoldOp(7);
    /**
     * Index 8 has no case of its own and is handled by the default branch of i.
     */
    public static final ContextFoldOp ThreadLocalFold = new ContextFoldOp(8);
}
