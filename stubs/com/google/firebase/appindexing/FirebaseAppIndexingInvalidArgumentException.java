/*
 * Stand-in for FirebaseAppIndexingInvalidArgumentException of Firebase App Indexing
 * (com.google.firebase:firebase-appindexing), which is served only from Google's own Maven
 * repository, out of reach here: the checked exception the app catches when indexing.
 */
package com.google.firebase.appindexing;

/**
 * The real class extends FirebaseAppIndexingException, not Exception directly.
 */
public class FirebaseAppIndexingInvalidArgumentException extends Exception {
}
