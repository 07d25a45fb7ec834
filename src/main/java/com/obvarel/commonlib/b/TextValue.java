package com.obvarel.commonlib.b;

/**
 * A message for the screen: the server's text or a transport error's.
 */
public class TextValue {
    private final String message;

    private TextValue(String message) {
        this.message = message;
    }

    public static TextValue fromText(String message) {
        return new TextValue(message);
    }

    public String getMessage() {
        return message;
    }
}
