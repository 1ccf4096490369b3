package app.dao2;

import migration.Migration;

public final class VersionMigration
extends Migration {
    // 1 migrates from version 2 to 3, anything else from 1 to 2
    public final int switching_field;

    public VersionMigration(int n) {
        // n = 1 gives versions 2 to 3; n = 0, or any other value, gives 1 to 2.
        super(n != 1 ? 1 : 2, n != 1 ? 2 : 3);
        this.switching_field = n;
    }
}
