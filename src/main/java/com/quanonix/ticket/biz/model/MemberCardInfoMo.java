/*
 * Member card information: instruction and use agreement texts, a list of cardLatinos strings and
 * a list of cinemas.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class MemberCardInfoMo extends BaseMo implements Serializable {

    public String instruction;

    public String useAgreement;

    public List<String> cardLatinos;

    public List<CinemaMo> cinemaList;
}
