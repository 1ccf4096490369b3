package com.syradex.emu;

/**
 * Declares no members, so no dimen resource id can be read through this class.
 */
public final class R$dimen {}
