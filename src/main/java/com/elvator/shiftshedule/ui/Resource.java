/*
 * Pairs a status with optional data and a message; the factory methods fix the status, and only
 * error fills in the message.
 */
package com.elvator.shiftshedule.ui;

/**
 * A value loaded in the background, with its state.
 */
public class Resource<T> {

    public enum Status { SUCCESS, ERROR, LOADING }

    /**
     * All three fields are final and set once by the constructor.
     */
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The data passed in is kept next to the message and may be null.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
