package app.webview;

import org.jetbrains.annotations.NotNull;

import commands.FriendInviteTask;

/**
 * MraidCommandHandler interface
 * Handles MRAID commands
 */
public interface MraidCommandHandler {
    /**
     * Process an MRAID command
     * @param command The command
     * @param callback The callback for the command
     */
    boolean processCommand(@NotNull String command, @NotNull FriendInviteTask callback);
}
