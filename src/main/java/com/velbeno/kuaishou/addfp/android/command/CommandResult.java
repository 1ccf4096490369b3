/*
 * Plain holder for a command outcome: an int result plus success and error message strings, all
 * public and mutable.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {

    public int result;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Both messages are wrapped in single quotes; a null message prints as 'null'.
        return "CommandResult{result=" + this.result + ", successMsg='" + this.successMsg + '\'' + ", errorMsg='" + this.errorMsg + '\'' + '}';
    }

}
