/*
 * Declares R$string as an empty final class with no members.
 */
package com.android.n2n;

public final class R$string {
}
