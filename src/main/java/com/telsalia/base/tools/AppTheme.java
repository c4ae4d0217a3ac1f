package com.telsalia.base.tools;

/**
 * Colour themes. Config.APP_THEME holds one value; screens without a branch for it fall back to
 * the yellow look.
 */
public enum AppTheme {
    yellow("yellow"),
    blue("blue"),
    red("red");

    private final String value;

    AppTheme(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
