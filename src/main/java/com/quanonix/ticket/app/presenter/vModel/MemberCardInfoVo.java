/*
 * Adapts a member card info model for display, exposing its instruction, rights and agreement
 * text, and wrapping each cinema model in a CinemaVo once at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardInfoVo extends BaseVo<MemberCardInfoMo> {
  public List<CinemaVo> cinemas;

  public MemberCardInfoVo(MemberCardInfoMo mo) {
    super(mo);
    // The cinema list stays null when the model has no cinemas or an empty list.
    if (null != mo.cinemaList && mo.cinemaList.size() > 0) {
      cinemas = new ArrayList<CinemaVo>(mo.cinemaList.size());
      for (final CinemaMo cinema : mo.cinemaList) {
        cinemas.add(new CinemaVo(cinema));
      }
    }
  }

  public String getInstruction() {
    return mo.instruction;
  }

  public List<String> getRights() {
    return mo.cardLatinos;
  }

  public String userAgreements() {
    return mo.useAgreement;
  }

  public List<CinemaVo> getCinemas() {
    return cinemas;
  }

}
