package com.syradex.emu.ui.activity

import androidx.lifecycle.Observer

/**
 * The feedback list's observer of the mark-read answer (MessageViewModel.stateResult sent as
 * api/usermsgdot with isread): observing makes the request go out while the screen is shown; the
 * answer needs nothing on the screen.
 */
object ResultObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
