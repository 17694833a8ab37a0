package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database client: its data is a JSON file on this machine. */
public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // Fresh on each call, unlike Firebase's singleton.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
