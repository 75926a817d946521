/*
 * Adds the SQLiteStatement execute calls to the program adapter. Binds go through the inherited
 * wrapper, and execution runs on the same statement object.
 */
package app.db.framework;

import app.db.SupportStatement;

import android.database.sqlite.SQLiteStatement;

class FrameworkStatement extends FrameworkProgram implements SupportStatement {
    /**
     * Same object as the superclass's program, kept with its statement type so the execute methods
     * can reach it.
     */
    private final SQLiteStatement statement;

    FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
