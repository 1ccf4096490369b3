package app.ui.adapter

import com.syradex.emu.logic.model.EmulatorResponse.EmulatorBean

/**
 * Builds an EmulatorClickListener from the named arguments EmulatorExpandableAdapter passes
 * (adapter, emulator, case). The nullable case keeps the plain three-argument call on the
 * constructor itself.
 */
fun EmulatorClickListener(emulatorExpandableAdapter2: EmulatorExpandableAdapter, emulatorBean: EmulatorBean, i: Int?): EmulatorClickListener =
    EmulatorClickListener(emulatorExpandableAdapter2, emulatorBean, i!!)
