/*
 * Wraps each MemberCardGradeMo in a MemberCardGradeVo and records its grade description in a
 * parallel list. Index i of gradeDescs always belongs to index i of gradeVos.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberCardGradeList {
    public List<MemberCardGradeVo> gradeVos = new ArrayList();
    public ArrayList<String> gradeDescs = new ArrayList();

    public MemberCardGradeList(List<MemberCardGradeMo> objs) {
        loadGrades(objs);
    }

    private void loadGrades(List<MemberCardGradeMo> objs) {
        // When objs is empty, both lists stay as they are (empty after construction). Clearing
        // them before the refill keeps the two lists the same length.
        if (!CommonHelper.getInstance().isEmpty3(objs)) {
            this.gradeVos.clear();
            this.gradeDescs.clear();
            for (int i = 0; i < objs.size(); i++) {
                MemberCardGradeVo gradeVo = new MemberCardGradeVo(objs.get(i));
                this.gradeVos.add(gradeVo);
                this.gradeDescs.add(gradeVo.getGradeDesc());
            }
        }
    }
}
