package com.syradex.emu;

/**
 * Declares no members, so no id resource can be read through this class.
 */
public final class R$id {}
