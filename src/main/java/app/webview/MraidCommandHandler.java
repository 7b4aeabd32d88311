package app.webview;

import org.jetbrains.annotations.NotNull;

import json.JsonMap;

/**
 * MraidCommandHandler interface
 * Handles MRAID commands
 */
public interface MraidCommandHandler {
    /**
     * Process an MRAID command
     * @param command The command
     * @param arguments The command's arguments
     */
    boolean processCommand(@NotNull String command, @NotNull JsonMap arguments);
}
