package com.google.firebase.database;

/** Stand-in for a Firebase snapshot: the value read from the stand-in's JSON file. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
