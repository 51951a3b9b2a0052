package com.prisaro.mcopsdk.mcop.domain;

import java.io.Serializable;

/**
 * A request object that Mcop turns into a McopRequest: its public API_NAME, VERSION and
 * NEED_LOGIN fields name the API, and its other public fields are the API's parameters.
 */
public interface IMcopDataObject extends Serializable {
}
