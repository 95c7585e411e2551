// Stand-in for Play services' Status: a status code (0 success, 4 sign-in required, ...) and a message.
package com.google.android.gms.common.api;

public final class Status {
    /** Success. */
    public static final Status f = new Status(0, null);

    /** The status code. */
    public final int b_4;
    private final String message;

    public Status(int code, String message) {
        this.b_4 = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return b_4 <= 0;
    }

    public String getMessage() {
        return message;
    }
}
