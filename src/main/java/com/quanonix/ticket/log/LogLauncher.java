package com.quanonix.ticket.log;

/**
 * The debug log helper that ComponentFactory hands out; its callers use no member of it.
 */
public class LogLauncher {
}
