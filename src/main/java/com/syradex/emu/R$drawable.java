package com.syradex.emu;

/**
 * Declares no members, so no drawable resource id can be read through this class.
 */
public final class R$drawable {}
