package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** Stand-in for a Firebase reference: posts this key's node of the JSON file firebase.database. */
public class DatabaseReference {
    private final String key;

    DatabaseReference(String key) {
        this.key = key;
    }

    /**
     * Reads once from a local file, while Firebase calls the listener again on each later change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        Runnable delivery;
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            // Treats key as one top-level name, not a path.
            Object node = new JSONObject(json).opt(key);
            if (node instanceof JSONArray) {
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) node).length(); i++) {
                    list.add(((JSONArray) node).get(i));
                }
                node = list;
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            delivery = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e);
            delivery = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(delivery);
        return listener;
    }
}
