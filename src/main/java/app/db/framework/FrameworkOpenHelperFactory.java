/*
 * Builds a FrameworkOpenHelper by passing the configuration's context, database name, callback and
 * no-backup-directory flag straight through.
 */
package app.db.framework;

import app.db.SupportOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportOpenHelper.Factory {
    @Override
    public SupportOpenHelper create(SupportOpenHelper.Configuration configuration) {
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
