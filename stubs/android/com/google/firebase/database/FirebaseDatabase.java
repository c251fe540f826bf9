// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here. It keeps the values in memory only.
package com.google.firebase.database;

/** Entry point: references to paths of one in-memory database. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** The location at path, "/"-separated, relative to the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
