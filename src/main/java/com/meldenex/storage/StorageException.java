/*
 * A checked exception that keeps both a message and its underlying cause for callers.
 */
package com.meldenex.storage;

/** An image could not be read from or written to storage. */
public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
