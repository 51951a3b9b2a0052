/*
 * The two request methods a McopNetworkProp can carry; GET is its default.
 */
package com.prisaro.mcopsdk.mcop.domain;

/**
 * How a request goes to the gateway: GET puts every parameter in the query string, POST sends the
 * data parameters as a form body.
 */
public enum MethodEnum {
    GET,
    POST
}
