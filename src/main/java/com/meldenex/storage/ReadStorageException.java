/*
 * A StorageException built from a message alone, with no cause.
 */
package com.meldenex.storage;

public final class ReadStorageException extends StorageException {

    public ReadStorageException(String message) {
        super(message, null);
    }
}
