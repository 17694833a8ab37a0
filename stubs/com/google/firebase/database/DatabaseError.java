package com.google.firebase.database;

/** Stand-in for a Firebase read error: why the stand-in's JSON file could not be read. */
public class DatabaseError {
    private final Exception cause;

    DatabaseError(Exception cause) {
        this.cause = cause;
    }

    /**
     * Returns the cause itself, not a DatabaseException.
     */
    public Exception toException() {
        return cause;
    }
}
