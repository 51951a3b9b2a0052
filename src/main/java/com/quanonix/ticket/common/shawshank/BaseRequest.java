package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Base of every request. Each subclass declares its own public API_NAME, VERSION and NEED_LOGIN
 * fields, which are read from the subclass when the request is sent; every other public field is
 * sent as a parameter of the API.
 */
public class BaseRequest implements IMcopDataObject {
}
