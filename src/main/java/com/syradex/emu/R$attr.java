package com.syradex.emu;

/**
 * Declares no members, so no attr resource id can be read through this class.
 */
public final class R$attr {}
