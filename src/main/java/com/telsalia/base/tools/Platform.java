package com.telsalia.base.tools;

/**
 * App codes known to the server. Config.APP_CODE holds one of them, and the server's home data
 * names the entry screen with one (horse = store, fish = game).
 */
public enum Platform {
    help("help"),
    fish("fish"),
    horse("horse"),
    bull("bull");

    private final String value;

    Platform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
