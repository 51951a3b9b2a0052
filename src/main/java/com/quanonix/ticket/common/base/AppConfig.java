/*
 * Holds the channel code, security app key and API URL that TicketBaseApplication reads when it
 * initialises the framework.
 */
package com.quanonix.ticket.common.base;

public class AppConfig {
    protected String channelCode;
    protected String securityAppKey;
    protected String apiUrl;

    @Override
    public String toString() {
        return "channelCode: " + channelCode + " securityAppKey: "
                + " apiUrl:" + apiUrl;
    }
}
