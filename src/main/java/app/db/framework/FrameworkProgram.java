/*
 * Adapts an Android SQLiteProgram to the SupportProgram interface: every bind call and close goes
 * unchanged to the wrapped program. Index rules and exceptions are therefore those of
 * SQLiteProgram, whose bind indexes start at 1.
 */
package app.db.framework;

import app.db.SupportProgram;

import android.database.sqlite.SQLiteProgram;

class FrameworkProgram implements SupportProgram {
    /**
     * The wrapped program. This wrapper keeps no state of its own, so close releases everything it
     * holds.
     */
    private final SQLiteProgram program;

    FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }
}
