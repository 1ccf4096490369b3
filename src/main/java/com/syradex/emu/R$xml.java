package com.syradex.emu;

public final class R$xml {}
