package com.syradex.emu.ui.activity

import androidx.lifecycle.Observer

/**
 * The feedback list's observer of the mark-read state (MessageViewModel.stateResult): observing
 * keeps the state live while the screen is shown; the value needs no answer on the screen.
 */
object ResultObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
