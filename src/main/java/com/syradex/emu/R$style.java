package com.syradex.emu;

/**
 * Declares no members, so no style resource id can be read through this class.
 */
public final class R$style {}
