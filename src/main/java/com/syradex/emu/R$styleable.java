package com.syradex.emu;

public final class R$styleable {
    /**
     * Nine attribute ids in ascending order. Entries are used by position, so reordering changes
     * their meaning.
     */
    public static final int[] attrs = {2130903785, 2130903786, 2130903841, 2130903849, 2130903859, 2130903860, 2130903864,
            2130903865, 2130903866};
}
